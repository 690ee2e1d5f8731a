/*
 * Implements many one-argument callbacks in one class, with the integer variant fixed at
 * construction choosing the behavior in invoke. The companion object exposes shared instances.
 * Some variants register dependency definitions into a DiModule. Some react to loaded Resource
 * data by setting LoadFlags or requesting the messaging token. Others convert values: strings,
 * coroutine context elements, type references and JSON map entries. Each branch first casts its
 * argument, so an argument of the wrong type throws ClassCastException.
 */
package app.resources2

import auth.AuthRepository
import badges.BadgesRepository
import baseurl.BaseUrlApi
import baseurl.BaseUrlRepository
import beans.DefinitionEntry
import call.CallService
import chat.ChatRepository
import com.google.android.gms.internal.play_billing.m0_2
import com.google.firebase.messaging.FirebaseMessaging
import config.ConfigServer
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import definitions.DefinitionFactories
import descriptors.DescriptorBuilder
import descriptors.addElement
import di.DiModule
import encoding.printQuoted
import environment.Environment
import messaging.SidTransaction as TokenCallback
import factories.ExtraDefinitionFactories
import favorites.FavoritesRepository
import helpers.ChatHelper
import images.ImageService
import inapp.InAppService
import io.n2go.app.BaseApp
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.TwilioTokenModel
import java.io.File
import json.DeferredDescriptor
import kotlinx.serialization.json.JsonElement as JsonNode
import likes.LikeRepository
import live.LiveService
import lookups.findSerializer
import matches.MatchesRepository
import messages.MessageRepository
import misc.MiscRepository
import app.network.api.ApiService
import okhttp3.OkHttpClient
import payment.PaymentRepository
import preferences.PreferencesRepository
import profile.ProfileRepository
import push.PushService
import pusher.PusherService
import pushy.PushyService
import resolution.findByClass
import retrofit2.Retrofit
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher as ExecutorDispatcher
import runtime.asNullable
import segment.SegmentService
import services.DescriptorSuppliers
import services.GoogleActivityService
import sync.ContactSyncFlags as LoadFlags
import app.conversations.ResultWithError as Resource
import streamer.StreamerRepository
import streaming.StreamerService
import text.normalized
import text.parseIntOrNull
import types.TypeReference
import video.VideoRepository

/**
 * variant picks the branch in invoke. Any value without its own branch, including 20, falls to the
 * else branch, which resolves a TypeReference through findByClass.
 */
class StartupHandler(val variant: Int) : Function1<Any?, Any?> {

    /**
     * The return type is Any? because the branches yield different things: Unit for side-effect
     * branches, an Int for 9, a String for 10 and 19, and nullable dispatchers or serializers for
     * the others.
     */
    override fun invoke(it: Any?): Any? {
        return when (variant) {
            0 -> {
                it as String
                // Writes the shared BaseApp.fingerprint. AppInitializer's variant 0 writes the
                // same field with an empty string when its fingerprint task can't be submitted.
                BaseApp.fingerprint = it
                Unit
            }
            1 -> {
                it as DiModule
                // Each definition is built as a DefinitionEntry in the module's root scope, using
                // 1 and makeOptions(false), and is then handed to m0_2.c together with the
                // module's definitions. The same happens for the HTTP client, Retrofit and
                // ApiService.
                val app = DefinitionEntry(it.rootScope, OkHttpClient::class, DefinitionFactories.okHttpClient, 1, it.makeOptions(false))
                m0_2.c(it.definitions, app)
                val retrofit = DefinitionEntry(it.rootScope, Retrofit::class, DefinitionFactories.retrofit, 1, it.makeOptions(false))
                m0_2.c(it.definitions, retrofit)

                val module = DefinitionEntry(it.rootScope, ApiService::class, DefinitionFactories.apiService, 1, it.makeOptions(false))
                m0_2.c(it.definitions, module)

                Unit
            }
            2 -> {
                it as DiModule
                // Same two-step pattern as variant 1, here for the base-URL API and its
                // repository.
                val api = DefinitionEntry(it.rootScope, BaseUrlApi::class, DefinitionFactories.baseUrlApi, 1, it.makeOptions(false))
                m0_2.c(it.definitions, api)

                val baseUrlRepository = DefinitionEntry(it.rootScope, BaseUrlRepository::class, DefinitionFactories.baseUrlRepository, 1, it.makeOptions(false))
                m0_2.c(it.definitions, baseUrlRepository)

                Unit
            }
            3 -> {
                it as DiModule
                // A single Environment definition, registered with the same pattern as variants 1
                // and 2.
                val env = DefinitionEntry(it.rootScope, Environment::class, DefinitionFactories.environment, 1, it.makeOptions(false))
                m0_2.c(it.definitions, env)

                Unit
            }
            4 -> {
                it as DiModule

                // Unlike variants 1 to 3, every entry here passes 2 instead of 1 and goes to
                // m0_2.p right after m0_2.c. A new repository or service added to this list should
                // follow the same build, c, p sequence so that it is registered like its
                // neighbours.
                val auth = DefinitionEntry(it.rootScope, AuthRepository::class, DefinitionFactories.authRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, auth)
                m0_2.p(auth)

                val video = DefinitionEntry(it.rootScope, VideoRepository::class, DefinitionFactories.videoRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, video)
                m0_2.p(video)

                val chat = DefinitionEntry(it.rootScope, ChatRepository::class, DefinitionFactories.chatRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, chat)
                m0_2.p(chat)

                val chatHelper = DefinitionEntry(it.rootScope, ChatHelper::class, DefinitionFactories.chatHelper, 2, it.makeOptions(false))
                m0_2.c(it.definitions, chatHelper)
                m0_2.p(chatHelper)

                val profile = DefinitionEntry(it.rootScope, ProfileRepository::class, DefinitionFactories.profileRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, profile)
                m0_2.p(profile)

                val like = DefinitionEntry(it.rootScope, LikeRepository::class, DefinitionFactories.likeRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, like)
                m0_2.p(like)

                val favorites = DefinitionEntry(it.rootScope, FavoritesRepository::class, DefinitionFactories.favoritesRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, favorites)
                m0_2.p(favorites)

                // The message and misc repositories take their factories from
                // ExtraDefinitionFactories rather than DefinitionFactories.
                val message = DefinitionEntry(it.rootScope, MessageRepository::class, ExtraDefinitionFactories.messageRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, message)
                m0_2.p(message)

                val misc = DefinitionEntry(it.rootScope, MiscRepository::class, ExtraDefinitionFactories.miscRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, misc)
                m0_2.p(misc)

                val preferencesRepository = DefinitionEntry(it.rootScope, PreferencesRepository::class, DefinitionFactories.preferencesRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, preferencesRepository)
                m0_2.p(preferencesRepository)

                val badges = DefinitionEntry(it.rootScope, BadgesRepository::class, DefinitionFactories.badgesRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, badges)
                m0_2.p(badges)

                val matchesRepository = DefinitionEntry(it.rootScope, MatchesRepository::class, DefinitionFactories.matchesRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, matchesRepository)
                m0_2.p(matchesRepository)

                val streamerRepository = DefinitionEntry(it.rootScope, StreamerRepository::class, DefinitionFactories.streamerRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, streamerRepository)
                m0_2.p(streamerRepository)

                val pushService = DefinitionEntry(it.rootScope, PushService::class, DefinitionFactories.pushService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, pushService)
                m0_2.p(pushService)

                val pusherService = DefinitionEntry(it.rootScope, PusherService::class, DefinitionFactories.pusherService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, pusherService)
                m0_2.p(pusherService)

                val callService = DefinitionEntry(it.rootScope, CallService::class, DefinitionFactories.callService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, callService)
                m0_2.p(callService)

                val streamerService = DefinitionEntry(it.rootScope, StreamerService::class, DefinitionFactories.streamerService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, streamerService)
                m0_2.p(streamerService)

                val imageService = DefinitionEntry(it.rootScope, ImageService::class, DefinitionFactories.imageService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, imageService)
                m0_2.p(imageService)

                val configServer = DefinitionEntry(it.rootScope, ConfigServer::class, DefinitionFactories.configServer, 2, it.makeOptions(false))
                m0_2.c(it.definitions, configServer)
                m0_2.p(configServer)

                val liveService = DefinitionEntry(it.rootScope, LiveService::class, DefinitionFactories.liveService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, liveService)
                m0_2.p(liveService)

                val payment = DefinitionEntry(it.rootScope, PaymentRepository::class, DefinitionFactories.paymentRepository, 2, it.makeOptions(false))
                m0_2.c(it.definitions, payment)
                m0_2.p(payment)

                val inAppService = DefinitionEntry(it.rootScope, InAppService::class, DefinitionFactories.inAppService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, inAppService)
                m0_2.p(inAppService)

                val segmentService = DefinitionEntry(it.rootScope, SegmentService::class, DefinitionFactories.segmentService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, segmentService)
                m0_2.p(segmentService)

                val googleActivityService = DefinitionEntry(it.rootScope, GoogleActivityService::class, DefinitionFactories.googleActivityService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, googleActivityService)
                m0_2.p(googleActivityService)

                val pushyService = DefinitionEntry(it.rootScope, PushyService::class, DefinitionFactories.pushyService, 2, it.makeOptions(false))
                m0_2.c(it.definitions, pushyService)
                m0_2.p(pushyService)

                Unit
            }
            5 -> {
                it as Resource<*>
                // A null list leaves listLoaded untouched, so this branch only ever sets the flag
                // to true. An empty but non-null list still counts as loaded.
                val items = it.data as List<*>?
                if (items != null) {
                    LoadFlags.listLoaded = true
                }
                Unit
            }
            6 -> {
                it as Resource<*>
                // Only a response that carries a token model triggers the FirebaseMessaging token
                // request. The listener receives the model's token when it is built and the
                // Firebase task when that task completes.
                val tokenModel = it.data as TwilioTokenModel?
                if (tokenModel != null) {
                    val token = tokenModel.token
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCallback(token, 0))
                }
                Unit
            }
            7 -> {
                it as Resource<*>
                // Same rule as variant 5: a non-null CoinsModel sets coinsLoaded to true, and a
                // null one leaves it as it was.
                val coins = it.data as CoinsModel?
                if (coins != null) {
                    LoadFlags.coinsLoaded = true
                }
                Unit
            }
            8 -> {
                it as File
                Unit
            }
            9 -> {
                it as String
                // The string is normalized and then parsed. Whenever parseIntOrNull yields null,
                // the result is 0 instead, so this branch always returns an Int.
                val body = it.normalized()
                body.parseIntOrNull() ?: 0
            }
            10 -> {
                it as String
                it
            }
            // A context element that is not a CoroutineDispatcher gives null through the safe
            // cast. An argument that is not a CoroutineContext.Element at all throws on the first,
            // unsafe cast.
            11 -> (it as ContextElement) as? Dispatcher
            // Same as variant 11, narrowed to ExecutorCoroutineDispatcher, so a dispatcher of any
            // other kind also yields null.
            12 -> (it as ContextElement) as? ExecutorDispatcher
            13 -> it
            14 -> {
                // The cast only checks that the argument is a Throwable. The throwable itself is
                // dropped and null is returned.
                it as Throwable
                null
            }
            15 -> {
                it as TypeReference
                // Returns whatever findSerializer gives for the type reference, which may be null.
                it.findSerializer()
            }
            16 -> {
                it as TypeReference
                // The ?. keeps a missing serializer as null. Only a found serializer is wrapped by
                // asNullable.
                it.findSerializer()?.asNullable()
            }
            17 -> {
                it as DescriptorBuilder
                Unit
            }
            18 -> {
                it as DescriptorBuilder
                // Declares five named elements. Each element gets a DeferredDescriptor that wraps
                // a supplier from DescriptorSuppliers, rather than a descriptor instance.
                it.addElement("JsonPrimitive", DeferredDescriptor(DescriptorSuppliers.primitive))
                it.addElement("JsonNull", DeferredDescriptor(DescriptorSuppliers.nullValue))
                it.addElement("JsonLiteral", DeferredDescriptor(DescriptorSuppliers.literal))
                it.addElement("JsonObject", DeferredDescriptor(DescriptorSuppliers.objectValue))
                it.addElement("JsonArray", DeferredDescriptor(DescriptorSuppliers.array))
                Unit
            }
            19 -> {
                it as Map.Entry<*, *>

                // Formats one map entry as the key written by printQuoted, a colon, then
                // value.toString(). For example, a value whose toString is 5 makes the text end in
                // ":5". A key that is not a String or a value that is not a JsonElement throws on
                // the casts.
                val key = it.key as String
                val value = it.value as JsonNode
                val builder = StringBuilder()
                printQuoted(key, builder)

                builder.append(':').append(value).toString()
            }
            else -> {
                it as TypeReference
                // Handles variant 20 and any other number without its own branch.
                findByClass(it)
            }
        }
    }

    /**
     * What each constant does is set by the variant number it passes, so check the matching branch
     * in invoke rather than relying on the constant's name.
     */
    companion object {
        @JvmField val FINGERPRINT_SETTER = StartupHandler(0)
        @JvmField val NETWORK_MODULE = StartupHandler(1)
        @JvmField val RETROFIT_MODULE = StartupHandler(2)
        @JvmField val TWILIO_MODULE = StartupHandler(3)
        @JvmField val CHAT_MODULE = StartupHandler(4)
        @JvmField val CHAT_HELPER_MODULE = StartupHandler(5)
        @JvmField val PUSH_MODULE = StartupHandler(6)
        @JvmField val REBOOT_COINS = StartupHandler(7)
        @JvmField val MEDIA_PLAYER = StartupHandler(8)
        @JvmField val REPOSITORY_MODULE = StartupHandler(9)
        @JvmField val SERVICE_MODULE_A = StartupHandler(10)
        @JvmField val SERVICE_MODULE_B = StartupHandler(11)
        @JvmField val SERVICE_MODULE_C = StartupHandler(12)
        @JvmField val SERVICE_MODULE_D = StartupHandler(13)
        @JvmField val SERVICE_MODULE_F = StartupHandler(15)
        @JvmField val SERVICE_MODULE_G = StartupHandler(16)
        @JvmField val SERVICE_MODULE_H = StartupHandler(17)
        @JvmField val SERVICE_MODULE_I = StartupHandler(18)
        @JvmField val SERVICE_MODULE_J = StartupHandler(19)
        @JvmField val CLASS_RESOLVER = StartupHandler(20)
    }
}
