/*
 * Main screen use case whose main-thread scope and connection-error flow are shared with its error
 * handler. onAction passes a wrong-PIN time to the master brain's TV repository. The handler runs
 * with the use case and one error. For a session error it asks the master brain to sign in again;
 * for any other error it publishes the error in connectionError for the screen.
 */
package com.tordanor.android.mainscreen_core

import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.CommonAction
import com.tordanor.android.base_core.domain.InternalErrorResult
import com.tordanor.android.base_core.domain.isNoSessionError
import com.tordanor.android.base_core.domain.main_frame.BrainAction
import com.tordanor.android.base_core.domain.main_frame.MasterBrain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class MainScreenUseCase(val masterBrain: MasterBrain) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // The connection error the screen shows, null when there is none.
    val connectionError = MutableStateFlow<InternalErrorResult?>(null)

    fun onAction(action: Action) {
        if (action is CommonAction.SetLastIncorrectPinCodeTime) masterBrain.tvRepository.setLastIncorrectPinCodeTime(action.time)
    }
}

/** A lost session sends the user to sign in; a lost connection is shown on the main screen. */
class `MainScreenUseCase$onErrorAction$1$1`(
    private val useCase: MainScreenUseCase,
    private val error: InternalErrorResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (error.isNoSessionError()) {
            useCase.masterBrain.onAction(BrainAction.SignRegAction)
        } else {
            useCase.connectionError.value = error
        }
    }
}
