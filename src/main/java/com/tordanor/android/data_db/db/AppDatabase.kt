/*
 * Defines the Room database by hand. SQL strings in SCHEMA create each table on first open, and
 * the DAOs are built lazily over this instance. open chooses file or in-memory storage and always
 * uses a driver that bypasses pooling. The open delegate runs the CREATE statements, accepts any
 * existing schema as valid and starts invalidation tracking over every table name. Because CREATE
 * uses IF NOT EXISTS, editing a column list does not change tables already present in an existing
 * file.
 */
package com.tordanor.android.data_db.db

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.tordanor.android.data_db.db.catchup.CatchupDao
import com.tordanor.android.data_db.db.catchup.CatchupDao_Impl
import com.tordanor.android.data_db.db.drmlicense.DrmPersistentLicenseDao
import com.tordanor.android.data_db.db.drmlicense.DrmPersistentLicenseDao_Impl
import com.tordanor.android.data_db.db.i18n.I18nDao
import com.tordanor.android.data_db.db.i18n.I18nDao_Impl
import com.tordanor.android.data_db.db.tv.TvDao
import com.tordanor.android.data_db.db.tv.TvDao_Impl
import com.tordanor.android.data_db.db.vod.VodDao
import com.tordanor.android.data_db.db.vod.VodDao_Impl
import kotlin.reflect.KClass

/** The app's database, written in the form Room generates (there is no Room compiler here). */
class AppDatabase : RoomDatabase() {
   /**
    * Each DAO is created on first access and bound to this database. Kotlin's lazy is synchronized
    * by default, so concurrent first calls still get one instance.
    */
   val tvDao: TvDao by lazy { TvDao_Impl(this) }
   val vodDao: VodDao by lazy { VodDao_Impl(this) }
   val catchupDao: CatchupDao by lazy { CatchupDao_Impl(this) }
   val drmPersistentLicenseDao: DrmPersistentLicenseDao by lazy { DrmPersistentLicenseDao_Impl(this) }
   val i18nDao: I18nDao by lazy { I18nDao_Impl(this) }

   /**
    * HASH serves as both the identity hash and the legacy hash that Room stores and compares
    * against the opened file.
    */
   override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(VERSION, HASH, HASH) {
      // Runs each CREATE statement in SCHEMA's insertion order. No table declares a foreign key,
      // so the order has no effect on success.
      override fun createAllTables(connection: SQLiteConnection) = SCHEMA.values.forEach { connection.execSQL(it) }
      // Drops every table in TABLES. Names are backquoted, so a reserved word used as a name would
      // still parse.
      override fun dropAllTables(connection: SQLiteConnection) =
         TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
      override fun onCreate(connection: SQLiteConnection) {}
      override fun onPreMigrate(connection: SQLiteConnection) {}
      override fun onPostMigrate(connection: SQLiteConnection) {}
      // No column check is made. A file with differing tables is accepted here, and mismatches
      // show up only as SQL errors when queried.
      override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
      // Connects the tracker from createInvalidationTracker to the database on each open.
      override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
   }

   /**
    * Tracks every name in TABLES with no shadow tables or views, so observers can be told of
    * changes to any of them.
    */
   override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), *TABLES)

   // No auto-migrations or type converters: the JVM defaults of these throw.
   override fun getRequiredAutoMigrationSpecClasses() = emptySet<KClass<out AutoMigrationSpec>>()
   /**
    * No migrations are supplied, so Room has no path from any version other than VERSION.
    */
   override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>) =
      emptyList<Migration>()
   override fun getRequiredTypeConverterClasses() = emptyMap<KClass<*>, List<KClass<*>>>()

   /**
    * Holds the fixed schema and the factory; nothing here depends on an instance.
    */
   companion object {
      // The schema version Room writes into the database file.
      private const val VERSION = 1
      // A fixed string stored by Room and compared in place of a generated schema hash.
      private const val HASH = "tordanor-db-1"
      // Maps table name to CREATE statement. For example, table("vod_options", "id INTEGER!,
      // optionIndex INTEGER!, categoryId INTEGER") gives CREATE TABLE IF NOT EXISTS vod_options
      // (id INTEGER NOT NULL, optionIndex INTEGER NOT NULL, categoryId INTEGER, PRIMARY KEY(id)).
      // Most tables key on id; the junction and watch_marks use two-column keys, and
      // tv_shows_episodes and i18n_translations name their own. The columns value, update and key
      // are backquoted because they are SQL keywords. Every "!" is replaced, so epgs' "INTEGER!
      // DEFAULT 0" becomes INTEGER NOT NULL DEFAULT 0.
      private val SCHEMA = mapOf(
         table("categories", "id INTEGER!, sortOrder INTEGER, name TEXT"),
         table("channels", "id INTEGER!, orderType TEXT, epgId TEXT, channelNumber INTEGER, liveRewind INTEGER, name TEXT, locked INTEGER, resolution TEXT, logoUrl TEXT, watchEnd INTEGER!, watchAllTime INTEGER!, isChatAllowed INTEGER!, lastUpdatedTime TEXT!, isBlockedByAcl INTEGER!, free INTEGER!, priceSettings TEXT, purchaseInfo TEXT, isFavorite INTEGER!, externalId TEXT, lastUpdatedTimeString TEXT!"),
         table("channels_categories_junction", "categoryId INTEGER!, channelId INTEGER!", "categoryId, channelId"),
         table("epgs", "catchupSmartRecord TEXT, status TEXT, categoryId INTEGER, isRestricted INTEGER, playbackUrl TEXT, mediaContentNotReady INTEGER, mediaContentStatus TEXT, reservedTo TEXT, reservedFrom TEXT, hasTime INTEGER!, isPremium INTEGER!, title TEXT, description TEXT, isSystemSport INTEGER!, sport TEXT, id INTEGER!, epgId TEXT, startTime INTEGER! DEFAULT 0, endTime INTEGER! DEFAULT 0"),
         table("watch_marks", "channelId INTEGER!, mark TEXT!, `value` INTEGER!", "channelId, mark"),
         table("vods", "id INTEGER!, name TEXT!, orderType TEXT, year INTEGER, directors TEXT, length TEXT, description TEXT, stars TEXT, resolution TEXT, watched INTEGER!, price REAL, imageUrl TEXT, ageRatings TEXT, trailerPresent INTEGER!, latestPosition INTEGER, videoDuration INTEGER, `update` INTEGER, watched_date INTEGER, isFavorite INTEGER!, imageBackgroundUrl TEXT, imageHorisontalUrl TEXT, changeFavoriteStateDate INTEGER!"),
         table("tvshows", "landscapeImageUrl TEXT, isTrailerExists INTEGER, year INTEGER, portraitImageUrl TEXT, directors TEXT, name TEXT!, description TEXT, ageRatings TEXT, id INTEGER!, stars TEXT, isWithSeason INTEGER, backgroundImageUrl TEXT, isFavorite INTEGER!, changeFavoriteStateDate INTEGER!, seasonCount INTEGER!, episodeCount INTEGER!"),
         table("tv_shows_seasons", "seasonDisplayNumber TEXT, seasonYear INTEGER, seasonDirectors TEXT, seasonSortOrder INTEGER, seasonName TEXT!, seasonDescription TEXT, id INTEGER!, seasonStars TEXT, seasonParentShowId INTEGER!"),
         table("tv_shows_episodes", "episodeDisplayNumber TEXT, episodeWatched INTEGER, episodeReleaseTime INTEGER, episodeDirectors TEXT, episodeSortOrder INTEGER, episodeLength TEXT, episodeName TEXT, episodeDescription TEXT, episodeId INTEGER!, episodeStars TEXT, episodeResolution TEXT, episodeLandscapeImageUrl TEXT, episodePortraitImageUrl TEXT, episodeBackgroundImageUrl TEXT, episodeParentTvShowId INTEGER!, episodeParentSeasonId INTEGER, episodeWatchedTime INTEGER, episodeVideoDuration INTEGER, episodeLatestPosition INTEGER, episodeExternalId TEXT", "episodeId"),
         table("vod_options", "id INTEGER!, optionIndex INTEGER!, categoryId INTEGER"),
         table("catchup_programmes", "id INTEGER!, channelId INTEGER!, smartRecord TEXT, title TEXT, startTime INTEGER!, endTime INTEGER!"),
         table("drm_persistent_licenses", "id TEXT!, keySetId TEXT!, expirationTime INTEGER!"),
         table("i18n_languages", "id INTEGER!, language TEXT!"),
         table("i18n_translations", "`key` TEXT!, `value` TEXT!", "`key`")
      )
      // The table names in SCHEMA order, shared by dropAllTables and the invalidation tracker.
      val TABLES = SCHEMA.keys.toTypedArray()

      /** `name` to its CREATE TABLE; "!" in [columns] stands for NOT NULL. */
      private fun table(name: String, columns: String, key: String = "id") =
         name to "CREATE TABLE IF NOT EXISTS $name (${columns.replace("!", " NOT NULL")}, PRIMARY KEY($key))"

      /** Opens the database at [path] (a file path), or in memory when it is null. */
      fun open(path: String? = null): AppDatabase =
         (if (path == null) Room.inMemoryDatabaseBuilder { AppDatabase() } else Room.databaseBuilder(path) { AppDatabase() })
            .setDriver(PlainAndroidDriver)
            .build()

      /**
       * AndroidSQLiteDriver without its own pool: Room's JVM runtime creates the tables (the open
       * delegate) only on connections of its own pool.
       */
      private object PlainAndroidDriver : SQLiteDriver {
         // One wrapped driver serves the whole process.
         private val driver = AndroidSQLiteDriver()
         // Forwards the file name unchanged and adds no pooling of its own.
         override fun open(fileName: String) = driver.open(fileName)
      }
   }
}
