// Stand-in for Compose animation core's MutationInterruptedException.
package androidx.compose.animation.core

import java.util.concurrent.CancellationException

class MutationInterruptedException : CancellationException("Mutation interrupted")
