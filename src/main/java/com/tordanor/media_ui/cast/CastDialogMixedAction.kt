/*
 * Acts as a two-argument lambda whose behaviour depends on which constructor built it, recorded in
 * classId. Ids 0, 1 and 3, and any other id, call a composable again with its stored arguments,
 * with p1 as the Composer and bit 0 of the changed flags set. This is the form of a restart lambda
 * that Compose runs to recompose a single group. Id 2 is a per-frame callback for a window-insets
 * animation, where p1 is the animated value and p2 the velocity. The fields are generic slots
 * whose meaning differs by id, so each branch casts them back to what its constructor stored.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.tordanor.media_ui.cast

import android.view.WindowInsetsAnimationController
import androidx.compose.animation.core.MutationInterruptedException
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.WindowInsetsNestedScrollConnection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.decode.ImageSourceKt
import com.tordanor.android.base_core.domain.login.entity.LoginAnnouncement
import com.tordanor.android.base_ui.compose.stb.StbToaScreenKt
import kotlin.jvm.internal.Ref

class CastDialogMixedAction : Function2<Any?, Any?, Unit> {
  val classId: Int
  val firstInt: Int
  val secondInt: Int
  val first: Any?
  val second: Any?
  val third: Any?
  val flag: Boolean

  /**
   * For id 2, the first two ints become the lower and upper bounds that invoke checks the animated
   * value against.
   */
  constructor(orientation: Int, side: Int, subject: WindowInsetsNestedScrollConnection, previousConsumed: Ref.FloatRef, controller: WindowInsetsAnimationController, cancellable: Boolean) {
    classId = 2
    firstInt = orientation
    secondInt = side
    first = subject
    second = previousConsumed
    third = controller
    flag = cancellable
  }

  constructor(modifier: Modifier, contentAlignment: Alignment, propagateMinConstraints: Boolean, content: ComposableLambdaImpl, changed: Int, defaults: Int) {
    classId = 1
    first = modifier
    second = contentAlignment
    flag = propagateMinConstraints
    third = content
    firstInt = changed
    secondInt = defaults
  }

  /**
   * For id 0, the arguments mirror those that DeviceItem receives again in invoke.
   */
  constructor(onClick: Function0<Unit>?, device: ChromeCastDevice, inner: ComposableLambdaImpl, isAccent: Boolean, changed: Int, defaults: Int) {
    classId = 0
    first = onClick
    second = device
    third = inner
    flag = isAccent
    firstInt = changed
    secondInt = defaults
  }

  /**
   * onBack is stored in first but passed fourth to StbToaScreen.
   */
  constructor(isLoading: Boolean, announcement: LoginAnnouncement, onAccept: Function1<*, *>, onBack: Function0<Unit>, changed: Int, defaults: Int) {
    classId = 3
    flag = isLoading
    second = announcement
    third = onAccept
    first = onBack
    firstInt = changed
    secondInt = defaults
  }

  override fun invoke(p1: Any?, p2: Any?) {
    when (classId) {
      0 -> {
        val onClick = first as Function0<Unit>?
        val device = second as ChromeCastDevice
        val inner = third as ComposableLambdaImpl
        // Setting bit 0 of the changed flags makes the restarted call recompose instead of
        // skipping.
        ImageSourceKt.DeviceItem(onClick, device, inner, flag, p1 as Composer, Updater.updateChangedFlags(firstInt or 1), secondInt)
      }
      1 -> {
        val modifier = first as Modifier
        val contentAlignment = second as Alignment
        val content = third as ComposableLambdaImpl
        OffsetKt.BoxWithConstraints(modifier, contentAlignment, flag, content, p1 as Composer, Updater.updateChangedFlags(firstInt or 1), secondInt)
      }
      2 -> {
        val subject = first as WindowInsetsNestedScrollConnection
        val previousConsumed = second as Ref.FloatRef
        val controller = third as WindowInsetsAnimationController
        val value = p1 as Float
        val velocity = p2 as Float
        // inside the [firstInt, secondInt] range the insets follow the animated value, otherwise the animation ends
        if (value <= secondInt && firstInt.toFloat() <= value) {
          val animationController: WindowInsetsAnimationController? = subject.animationController
          if (animationController != null) {
            val currentInsets = animationController.currentInsets
            // The insets stay fully opaque with alpha 1, and the progress fraction is passed as 0.
            animationController.setInsetsAndAlpha(subject.sideCalculator.adjustInsets(currentInsets, Math.round(value)), 1f, 0f)
          }
        } else {
          // The velocity is stored in previousConsumed before the controller is finished, so code
          // outside this lambda can read it afterwards.
          previousConsumed.element = velocity
          controller.finish(flag)
          // Clearing the controller and cancelling the job stop any further frames from adjusting
          // the insets.
          subject.animationController = null
          subject.animationJob?.cancelInternal(MutationInterruptedException())
        }
      }
      else -> {
        // Id 3 and any unknown id render StbToaScreen.
        val announcement = second as LoginAnnouncement
        val onAccept = third as Function1<Any?, Unit>
        val onBack = first as Function0<Unit>
        StbToaScreenKt.StbToaScreen(flag, announcement, onAccept, onBack, p1 as Composer, Updater.updateChangedFlags(firstInt or 1), secondInt)
      }
    }
  }
}
