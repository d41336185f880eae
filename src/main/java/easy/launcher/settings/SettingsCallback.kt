package easy.launcher.settings

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController

import app.deserializers.AnimationState

import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.search.data.model.SponsoredPost
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.RemoteMessage

import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.data.potd.PhotoOfTheDayViewModel
import easy.launcher.exception.MissingPermissionsException
import easy.launcher.settings.widget.HotseatShortcutView
import easy.launcher.workspace.model.QuickSetting

import easy.launcher.settings.LauncherPrefs

import io.ktor.http.HeadersBuilder


import kotlin.ranges.ClosedFloatingPointRange

import kotlinx.coroutines.cancel

import app.lambdas.SwitchFunction1

/**
 * Callback whose behaviour is chosen by kind. For each kind, target and value must have the types
 * that branch casts to, or a ClassCastException is thrown.
 */
class SettingsCallback(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Most branches return Unit. Kind 5 returns an Int and kind 6 returns a Boolean.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val info = value as ActivityInfo
            val view = target as HotseatShortcutView
            view.setBadgeIcon(info.loadIcon(view.context.packageManager))
            view.setValueText(info.loadLabel(view.context.packageManager))
            Unit
        }

        1 -> {
            // A null value fails this cast, so the caller must always pass a definite result.
            val granted = value as Boolean
            if (granted) {
                Analytics.logEvent("write_permission_granted")
            } else {
                Analytics.logEvent("write_permission_denied")
            }
            val viewModel = target as PhotoOfTheDayViewModel
            // Only a denial changes the download state. A grant leaves the existing state as it
            // is.
            if (!granted) {
                viewModel.downloadStateFlow.value = NetworkError(
                    null,
                    MissingPermissionsException(),
                )
            }
            Unit
        }

        2 -> {
            val bundle = value as Bundle
            bundle.putParcelable("post", target as SponsoredPost)
            Unit
        }

        3 -> {
            val map = value as MutableMap<String, Any?>
            map["screen_name"] = "positive_one"
            map["key"] = (target as QuickSetting).name
            Unit
        }

        4 -> {
            val list = value as List<*>
            // Each tile goes through the transform and the results are joined with commas. The
            // list order becomes the stored order, for example three tiles give "a,b,c".
            val updatedSettingsOrder = list.joinToString(separator = ",", transform = { MruFunctionDispatcher(19)(it) as CharSequence })
            val launcherSettings = LauncherPrefs.Instance.getInstance((target as ComposeView).context)
            launcherSettings.put("quick_setting_tiles", updatedSettingsOrder)
            Unit
        }

        5 -> {
            // 1 when the frame lies before the range, -1 when after it, 0 when inside.
            val range = value as ClosedFloatingPointRange<Float>
            val animationState = target as AnimationState
            if (animationState.frame < range.start) 1 else if (animationState.frame > range.endInclusive) -1 else 0
        }

        6 -> {
            /* Left out: kind 6 is compottie's own repeater-shape hidden check; it reads the
               internal RepeaterShape field f (with interpolation.interpolate), which no public API
               gives, and the library runs its own copy.
            val animationState = value as AnimationState
            val repeaterShape = target as RepeaterShape
            interpolate(null, repeaterShape.f, animationState) as Boolean
            */
            false
        }

        7 -> {
            // Only a failure cancels. Normal completion, passed as null, leaves it running.
            if ((value as Throwable?) != null) {
                (target as io.ktor.client.HttpClient).engine.cancel()
            }
            Unit
        }

        8 -> {
            /* Left out: kind 8 is Ktor's own plugin installer (HttpClientConfig.install's block, with
               io.ktor.client.plugins.s_2 and t_2 and compottie's U_2); it reads HttpClientConfig's
               private pluginConfigurations, which no public API gives, and the library runs its
               own copy.
            val scope = value as io.ktor.client.a_2
            val installedPlugins = scope.i.a(t_2.a, U_2(12)) as io.ktor.util.g_2
            val map = scope.k.b
            val plugin = target as s_2
            // A config block must already be registered under this plugin's key, or this throws a
            // NullPointerException.
            val block = map[plugin.key]!!
            val config = plugin.d(block as Function1<*, *>)
            // The plugin is installed with its config before it is recorded among the installed
            // plugins.
            plugin.c(config, scope)
            installedPlugins.f(plugin.key, config)
            */
            Unit
        }

        9 -> {
            (target as io.ktor.client.engine.HttpClientEngine).close()
            Unit
        }

        10 -> {
            val handler = value as io.ktor.client.plugins.observer.ResponseObserverConfig
            val block = target as Function2<*, *, *>
            handler.onResponse(block as suspend (io.ktor.client.statement.HttpResponse) -> Unit)
            Unit
        }

        11 -> {
            val throwable = value as Throwable?
            if (throwable != null) {
                val ktorIoChannel = target as io.ktor.utils.io.ByteChannel
                // Cancels only when a cause is given and the channel is still open for writing.
                if (!ktorIoChannel.isClosedForWrite) {
                    ktorIoChannel.cancel(throwable)
                }
            }
            Unit
        }

        12 -> {
            /* Left out: kind 12 is Ktor's own; it casts to io.ktor.client.plugins.k_2, a private
               class of the library that no public API names, and the library runs its own copy.
            (target as k_2).invoke()
            */
            Unit
        }

        /* Left out: kinds 13 to 20 are library code: the Kotlin runtime's TypeReference, kotlinx-
           coroutines' future and Play-services task bridges (CompletableFuture, CancellationTokenSource)
           and kotlinx-serialization's descriptor builders (ClassSerialDescriptorBuilder, KSerializer,
           SerializersModuleCollector); each calls a private lambda or reads a private field
           (ObjectSerializer._annotations, TripleSerializer's a/b/cSerializer, the descriptors'
           own lambdas), which no public API gives, and each library runs its own copy.
        13 -> {
            TypeReference.a(target as TypeReference, value as KTypeProjection)
        }

        14 -> {
            FutureKt.a(target as CompletableFuture<*>, value as Throwable?)
        }

        15 -> {
            TasksKt.c(target as CancellationTokenSource, value as Throwable?)
        }

        16 -> {
            SerialDescriptorImpl.b(target as SerialDescriptorImpl, value as Int)
        }

        17 -> {
            ObjectSerializer.a(target as ObjectSerializer<*>, value as ClassSerialDescriptorBuilder)
        }

        18 -> {
            PluginGeneratedSerialDescriptor.a(target as PluginGeneratedSerialDescriptor, value as Int)
        }

        19 -> {
            TripleSerializer.a(target as TripleSerializer<*, *, *>, value as ClassSerialDescriptorBuilder)
        }

        20 -> {
            SerializersModuleCollector.DefaultImpls.a(target as KSerializer<*>, value as List<*>)
        }
        */

        21 -> {
            val map = value as MutableMap<String, Any?>
            val msg = (target as RemoteMessage)
            // A message with no sender throws here.
            val rmTopic = msg.from!!
            map["topic"] = rmTopic
            // A missing message id is stored as an empty string instead of null.
            map["message_id"] = msg.messageId ?: ""
            map["priority"] = msg.priority
            map["sent_time"] = msg.sentTime
            Unit
        }

        22 -> {
            /* Left out: kind 22 is compottie's own JSON set-up of its HTTP client (with
               http.MediaTypes, MediaTypeMatcher and bot.box.appusage.utils.TypeMatcher); it adds to
               ContentNegotiationConfig's internal registrations list with the internal
               ConverterRegistration and compottie's private config lambda c_2, which no public API
               gives, and the library runs its own copy.
            val contentNegotiationConfig = value as io.ktor.client.plugins.contentnegotiation.b_2
            val contentType = MediaTypes.json
            val json = target as Json
            val converter = io.ktor.serialization.kotlinx.e_2(json)
            val configuration = io.github.alexzhirkevich.compottie.c_2(10)
            // The requested type is compared with itself, so the shared JSON matcher is always picked.
            val matcher: MediaTypeMatcher = if (contentType == contentType) {
                io.ktor.client.plugins.contentnegotiation.f_2.a
            } else {
                TypeMatcher(contentType)
            }
            // The converter is configured before it is registered with the content negotiation
            // config.
            configuration.invoke(converter)
            contentNegotiationConfig.b.add(
                io.ktor.client.plugins.contentnegotiation.a_2(converter, contentType, matcher)
            )
            */
            Unit
        }

        23 -> {
            val headers = value as HeadersBuilder
            // These JSON headers are appended before the caller's block runs, so the block's own
            // values come after them.
            headers.append("Accept", "application/json")
            headers.append("Content-Type", "application/json")
            (target as SwitchFunction1).invoke(headers)
            Unit
        }

        24 -> {
            // A null target does nothing.
            val keyboardController = target as SoftwareKeyboardController?
            if (keyboardController != null) {
                keyboardController.hide()
            }
            Unit
        }

        25 -> {
            /* Left out: kind 25 is compottie's own expression value; it calls the internal
               animation class G0_2 (with app.animation.expressions.ExpressionUtils), which no public
               API gives, and the library runs its own copy.
            val animationState = value as AnimationState
            ExpressionUtils.asValue((target as G0_2).d(animationState))
            */
            Unit
        }

        else -> {
            // Any kind outside 0 to 25 lands here and is treated as a Task result.
            val map = value as MutableMap<String, Any?>
            map["result"] = (target as Task<*>).isSuccessful
            Unit
        }
    }
}
