/*
 * Bundles many small callbacks into one class. Most methods switch on the kind given at
 * construction, so an instance built with one number acts as one specific callback, and its other
 * switching methods fall to their default branches. Key parsing turns a serialized key record into
 * an XChaCha20-Poly1305, AES-CMAC or HMAC key after checking its type URL and version. apply
 * encodes event payloads or reports to bytes, or filters in-app message envelopes. run, d and
 * getCode give small fixed actions or values per kind. Only kind is stored, so an instance carries
 * no other state between calls.
 */
package crypto.tink;

import app.storage.ConversationRecord;
import app.storage.CountryRecord;
import app.storage.ExpensesRecord;
import app.storage.QueueItem;
import app.storage.RegionRecord;
import app.storage.TwilioTokenEntity;
import app.work.worker.BaseKey;

import bytes.ByteSequence;

import codec.Encoders;
import codec.ParamsBuilder;
import codec.StatusCodes;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.components.ComponentRegistrar;

import components.RegistrarProcessor;

import encoding.EncoderConfig;

import filters.Condition;

import flags.StartupFlags;

import functions.ValueTransformer;

import app.widget.CompositeHelper;

import inapp.MessageEnvelope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.List;

import json.JsonEncoders;

import keys.BuilderToken;
import keys.KeyBuilder;

import mac.CmacParams;
import mac.CmacSerialization;
import mac.CompositeBuilder;
import mac.HmacParams;
import mac.HmacSerialization;

import messaging.Holder;
import messaging.Producer;

import model.EventPayload;

import proto.CmacKeyProto;
import proto.HmacKeyProto;
import proto.XChaChaKeyProto;

import reactive.ActionCallback;
import reactive.FilterCallback;
import reactive.MapperCallback;

import reports.Report;

import rxempty.EmptyResult;
import rxflow.MaybeResult;

import serialization.BillingQueries;
import serialization.KeyParserFunction;
import serialization.ParametersEntry;
import serialization.SerializationHandler;
import serialization.SerializedForm;
import serialization.SerializedKey;

import tasks.TaskCallback;
import tasks.TaskResult;

import transport.PayloadTransformer;

public final class MultiTypeHandler
        implements KeyParserFunction,
        SerializationHandler,
        RegistrarProcessor,
        ValueTransformer,
        Producer,
        PayloadTransformer,
        TaskCallback,
        Condition,
        com.wonderpush.sdk.inappmessaging.display.f_2,
        ActionCallback,
        MapperCallback,
        FilterCallback,
        io.realm.v_2 {
    /**
     * Selects the branch in each switching method and never changes after construction. A value
     * with no matching case takes that method's default: kind 2, for example, parses XChaCha keys,
     * but in run it sets the startup flag.
     */
    public final int kind;

    public MultiTypeHandler(int i) {
        this.kind = i;
    }

    /**
     * Returns the negation of the Boolean it receives, so true gives false. A null argument throws
     * on unboxing, and a non-Boolean argument throws on the cast.
     */
    @Override
    public boolean test(Object obj) {
        return !((Boolean) obj);
    }

    /**
     * Ignores every message, whatever the kind.
     */
    @Override
    public void onMessage(Holder holder) {
    }

    /**
     * Passes the registrar's own component list back unchanged.
     */
    @Override
    public List registerComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void d(io.realm.w_2 realm) {
        // Kinds 12 to 17 each pass one storage entity class to realm.b0. Every other kind, such as
        // 0 or 20, takes the CountryRecord branch.
        switch (this.kind) {
            case 12:
                realm.b0(TwilioTokenEntity.class);
                return;
            case 13:
                realm.b0(QueueItem.class);
                return;
            case 14:
                realm.b0(app.storage.UserProfile.class);
                return;
            case 15:
                realm.b0(ExpensesRecord.class);
                return;
            case 16:
                realm.b0(RegionRecord.class);
                return;
            case 17:
                realm.b0(ConversationRecord.class);
                return;
            default:
                realm.b0(CountryRecord.class);
                return;
        }
    }

    /**
     * Kind 1 yields 403 and every other kind yields -1, both boxed as Integer, whatever task is
     * passed.
     */
    @Override
    public Object getCode(TaskResult task) {
        switch (this.kind) {
            case 1:
                Object holder = StatusCodes.DEFAULT;
                return 403;
            default:
                Object holder2 = StatusCodes.DEFAULT;
                return -1;
        }
    }

    /**
     * Kind 2 parses XChaCha20-Poly1305 keys, kind 7 parses AES-CMAC keys and any other kind parses
     * HMAC keys. In each branch a wrong type URL throws IllegalArgumentException before parsing
     * starts, because the check sits outside the try block.
     */
    @Override
    public BaseKey parseKeyFromProto(SerializedForm serialized) throws GeneralSecurityException {
        switch (this.kind) {
            case 2:
                SerializedKey xchachaKey = (SerializedKey) serialized;
                if (!xchachaKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(xchachaKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    // Version 0 is the only accepted format, so any other version is rejected
                    // before key material is copied. This GeneralSecurityException propagates as
                    // is, because the catch below does not handle it.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    XChaChaVariant variant = null;
                    // Maps the prefix type by its ordinal: 1 gives WITH_PREFIX, 2 and 4 give
                    // LEGACY_PREFIX, and 3 gives NO_PREFIX. Ordinal 0 or any higher ordinal
                    // throws, and the message reports the enum's number rather than its ordinal.
                    int ordinal = xchachaKey.outputPrefixType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + xchachaKey.outputPrefixType.getNumber());
                                }
                                variant = XChaChaVariant.LEGACY_PREFIX;
                            } else {
                                variant = XChaChaVariant.NO_PREFIX;
                            }
                        } else {
                            variant = XChaChaVariant.LEGACY_PREFIX;
                        }
                    } else {
                        variant = XChaChaVariant.WITH_PREFIX;
                    }
                    // The key bytes are copied out of the protobuf into a ByteSequence, and the
                    // record's idRequirement is passed straight through to XChaChaKey.create.
                    return XChaChaKey.create(variant, new CompositeHelper(ByteSequence.copyFrom(keyProto.getKeyValue().toByteArray())), xchachaKey.idRequirement);
                } catch (InvalidProtocolBufferException unused) {
                    // Only malformed protobuf is translated in this branch, so other exceptions
                    // from XChaChaKey.create leave the method unchanged.
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            case 7:
                SerializedKey cmacKey = (SerializedKey) serialized;
                ParametersEntry cmacSerializer = CmacSerialization.PARAMETERS_SERIALIZER;
                if (!cmacKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    CmacKeyProto keyProto = CmacKeyProto.parseFrom(cmacKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The parameters are rebuilt from the key itself. The key size is the length
                    // of the stored key bytes, so a 32-byte key gives key size 32. The tag size
                    // comes from the proto params, and the variant is derived from the output
                    // prefix type.
                    CompositeBuilder parametersBuilder = new CompositeBuilder(0);
                    parametersBuilder.setKeySize(keyProto.getKeyValue().size());
                    parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
                    parametersBuilder.value = CmacSerialization.toVariant(cmacKey.outputPrefixType);
                    CmacParams parameters = parametersBuilder.buildParameters();
                    KeyBuilder keyBuilder = new KeyBuilder((BuilderToken) null);
                    keyBuilder.parameters = parameters;
                    keyBuilder.keyBytes = new CompositeHelper(ByteSequence.copyFrom(keyProto.getKeyValue().toByteArray()));
                    keyBuilder.idRequirement = cmacKey.idRequirement;
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException unused2) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            default:
                SerializedKey hmacKey = (SerializedKey) serialized;
                ParametersEntry hmacSerializer = HmacSerialization.PARAMETERS_SERIALIZER;
                if (!hmacKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto keyProto = HmacKeyProto.parseFrom(hmacKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // As in the CMAC branch, the key size is taken from the stored bytes. The hash
                    // type is also converted from the proto params before build validates the
                    // whole set.
                    ParamsBuilder paramsBuilder = new ParamsBuilder(6);
                    paramsBuilder.keySize = keyProto.getKeyValue().size();
                    paramsBuilder.tagSize = keyProto.getParams().getTagSize();
                    paramsBuilder.hashType = HmacSerialization.toHashType(keyProto.getParams().getHash());
                    paramsBuilder.variant = HmacSerialization.toVariant(hmacKey.outputPrefixType);
                    HmacParams parameters = paramsBuilder.build();
                    CompositeBuilder keyBuilder = new CompositeBuilder(1);
                    keyBuilder.parameters = parameters;
                    keyBuilder.value = new CompositeHelper(ByteSequence.copyFrom(keyProto.getKeyValue().toByteArray()));
                    keyBuilder.idRequirement = hmacKey.idRequirement;
                    // buildKey combines the parameters, the copied key bytes and the id
                    // requirement into the returned key.
                    return keyBuilder.buildKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException unused3) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    /**
     * Kinds 0 and 3 turn the value into bytes. Every other kind treats the value as an in-app
     * message envelope and returns a MaybeResult.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                EventPayload payload = (EventPayload) obj;
                EncoderConfig.INSTANCE.getClass();
                // The JSON text is encoded as UTF-8, so each non-ASCII character takes two to four
                // bytes.
                return JsonEncoders.ENCODER.encode(payload).getBytes(Charset.forName("UTF-8"));
            case 3:
                Report report = (Report) obj;
                report.getClass();
                CompositeBuilder encoder = Encoders.REPORT_ENCODER;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException from the encoder is ignored, and the method returns whatever
                // bytes were written before it.
                try {
                    encoder.encode(report, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                MessageEnvelope envelope = (MessageEnvelope) obj;
                MaybeResult result;
                // An envelope without content becomes the empty result, with a debug log. An
                // envelope with content passes through as a single-value result.
                if (envelope.content != null) {
                    result = MaybeResult.just(envelope);
                } else {
                    BillingQueries.debug("Filtering non-displayable message");
                    result = EmptyResult.INSTANCE;
                }
                return result;
        }
    }

    @Override
    public void run() {
        // Kind 8 only logs an impression-store write. Any other kind marks startup as done by
        // setting the shared static flag.
        switch (this.kind) {
            case 8:
                BillingQueries.debug("Impression store write success");
                break;
            default:
                StartupFlags.initialized = true;
                break;
        }
    }
}
