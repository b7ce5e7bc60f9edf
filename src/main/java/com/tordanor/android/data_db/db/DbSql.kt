package com.tordanor.android.data_db.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Small SQL helpers shared by the DAO bodies. Values are always bound as parameters.

fun SQLiteStatement.bindAll(args: List<Any?>) = args.forEachIndexed { i, v ->
   when (v) {
      null -> bindNull(i + 1)
      is String -> bindText(i + 1, v)
      is Boolean -> bindLong(i + 1, if (v) 1L else 0L)
      is Double -> bindDouble(i + 1, v)
      is Number -> bindLong(i + 1, v.toLong())
      else -> throw IllegalArgumentException("Cannot bind $v")
   }
}

fun SQLiteConnection.exec(sql: String, vararg args: Any?) {
   prepare(sql).use { it.bindAll(args.asList()); it.step() }
}

fun <T> SQLiteConnection.query(sql: String, args: List<Any?> = emptyList(), row: (SQLiteStatement) -> T): List<T> =
   prepare(sql).use { s ->
      s.bindAll(args)
      val rows = ArrayList<T>()
      while (s.step()) rows.add(row(s))
      rows
   }

/** "?,?,?" for an IN list of n values. */
fun marks(n: Int) = List(n) { "?" }.joinToString(",")

fun SQLiteStatement.textOrNull(i: Int): String? = if (isNull(i)) null else getText(i)
fun SQLiteStatement.intOrNull(i: Int): Int? = if (isNull(i)) null else getLong(i).toInt()
fun SQLiteStatement.boolOrNull(i: Int): Boolean? = if (isNull(i)) null else getLong(i) != 0L

/** Insert adapter binding the values [values] lists, in the column order of [sql]. */
class ListInsertAdapter<T>(private val sql: String, private val values: (T) -> List<Any?>) : EntityInsertAdapter<T>() {
   override fun createQuery() = sql
   override fun bind(statement: SQLiteStatement, entity: T) = statement.bindAll(values(entity))
}
