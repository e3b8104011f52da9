/*
 * Wraps platform constructors and one layout field write in static methods, letting callers reach
 * these Android APIs through a single call each. The object holds no state, its methods need no
 * call order, and three of them have empty bodies.
 */
package androidx.work.impl.utils

import android.app.job.JobInfo
import android.media.MediaCodec
import android.media.metrics.PlaybackStateEvent
import android.net.Uri
import android.view.WindowManager
import dalvik.system.DelegateLastClassLoader

object `NetworkApi24$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun createTriggerContentUri(uri: Uri?, flags: Int): JobInfo.TriggerContentUri {
        // Arguments pass unchanged to the constructor; a null uri gets no check here.
        return JobInfo.TriggerContentUri(uri, flags)
    }

    @JvmStatic
    fun createCryptoInfoPattern(encryptBlocks: Int, skipBlocks: Int): MediaCodec.CryptoInfo.Pattern {
        return MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks)
    }

    @JvmStatic
    fun createPlaybackStateEventBuilder(): PlaybackStateEvent.Builder {
        return PlaybackStateEvent.Builder()
    }

    @JvmStatic
    fun createDelegateLastClassLoader(classPath: String?, parent: ClassLoader?): DelegateLastClassLoader {
        return DelegateLastClassLoader(classPath, parent)
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        // Sets the field on the caller's own params object, so nothing is returned.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun noOpSecond() {
    }

    @JvmStatic
    fun noOpThird() {
    }
}
