/*
 * Registers AEAD and MAC support with the key and serialization registries when the class loads.
 * registerConfigs first installs the AEAD wrapper, the MAC setup, two key managers and their
 * serializers, and then returns if restricted mode is on. Otherwise it adds further key managers
 * and serializer groups, including AES-GCM-SIV only when the platform's JCE provides that cipher.
 * Any registration failure during class loading becomes ExceptionInInitializerError.
 */
package crypto.tink;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import mac.MacSetup;
import proto.ConfigEntry;
import registry.KeyRegistry;
import restrictions.RestrictedMode;
import serialization.ParametersEntry;
import serialization.SerializationRegistry;

public abstract class TinkConfig {

    /**
     * Each serializer group registers four entries in the same order: parameters serializer,
     * parameters parser, key serializer and key parser.
     */
    public static void registerConfigs() throws GeneralSecurityException {
        KeyRegistry.registerWrapper(AeadPrimitiveWrapper.INSTANCE);
        MacSetup.register();
        KeyRegistry.registerKeyManager(new IndexedKeyManager(0), true);
        KeyRegistry.registerKeyManager(new IndexedKeyManager(3), true);
        SerializationRegistry registry = SerializationRegistry.INSTANCE;
        ParametersEntry parametersEntry = BaseKeySerializers.keyTypeInfo;
        registry.registerParametersSerializer(parametersEntry);
        SerializationRegistry.INSTANCE.registerParametersParser(BaseKeySerializers.keyParser);
        SerializationRegistry.INSTANCE.registerKeySerializer(BaseKeySerializers.keyManagerInfo);
        SerializationRegistry.INSTANCE.registerKeyParser(BaseKeySerializers.primitiveInfo);
        // In restricted mode only managers 0 and 3, the MAC setup and the base serializer group
        // are registered. Managers 2 and 4 to 8 are skipped.
        if (RestrictedMode.isEnabled()) {
            return;
        }
        KeyRegistry.registerKeyManager(new IndexedKeyManager(2), true);
        SerializationRegistry.INSTANCE.registerParametersSerializer(ExtendedKeySerializers.keyTypeInfo);
        SerializationRegistry.INSTANCE.registerParametersParser(ExtendedKeySerializers.keyParser);
        SerializationRegistry.INSTANCE.registerKeySerializer(ExtendedKeySerializers.keyManagerInfo);
        SerializationRegistry.INSTANCE.registerKeyParser(ExtendedKeySerializers.primitiveInfo);
        // Cipher.getInstance serves as the probe. A missing algorithm or padding sets the flag to
        // false and quietly skips manager 4 and its serializers.
        boolean gcmSivSupported = true;
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException unused) {
            gcmSivSupported = false;
        }
        if (gcmSivSupported) {
            KeyRegistry.registerKeyManager(new IndexedKeyManager(4), true);
            SerializationRegistry.INSTANCE.registerParametersSerializer(GcmSivKeySerializers.keyTypeInfo);
            SerializationRegistry.INSTANCE.registerParametersParser(GcmSivKeySerializers.keyParser);
            SerializationRegistry.INSTANCE.registerKeySerializer(GcmSivKeySerializers.keyManagerInfo);
            SerializationRegistry.INSTANCE.registerKeyParser(GcmSivKeySerializers.primitiveInfo);
        }
        // Managers 5 to 8, the late serializer group and the XChaCha20-Poly1305 group are
        // registered whether or not GCM-SIV is available.
        KeyRegistry.registerKeyManager(new IndexedKeyManager(5), true);
        SerializationRegistry.INSTANCE.registerParametersSerializer(LateKeySerializers.keyTypeInfo);
        SerializationRegistry.INSTANCE.registerParametersParser(LateKeySerializers.keyParser);
        SerializationRegistry.INSTANCE.registerKeySerializer(LateKeySerializers.keyManagerInfo);
        SerializationRegistry.INSTANCE.registerKeyParser(LateKeySerializers.primitiveInfo);
        KeyRegistry.registerKeyManager(new IndexedKeyManager(6), true);
        KeyRegistry.registerKeyManager(new IndexedKeyManager(7), true);
        KeyRegistry.registerKeyManager(new IndexedKeyManager(8), true);
        SerializationRegistry.INSTANCE.registerParametersSerializer(XChaCha20Poly1305Keys.keyTypeInfo);
        SerializationRegistry.INSTANCE.registerParametersParser(XChaCha20Poly1305Keys.keyParser);
        SerializationRegistry.INSTANCE.registerKeySerializer(XChaCha20Poly1305Keys.keyManagerInfo);
        SerializationRegistry.INSTANCE.registerKeyParser(XChaCha20Poly1305Keys.primitiveInfo);
    }

    static {
        new IndexedKeyManager(0);
        new IndexedKeyManager(3);
        new IndexedKeyManager(4);
        new IndexedKeyManager(2);
        new IndexedKeyManager(6);
        new IndexedKeyManager(7);
        new IndexedKeyManager(5);
        new IndexedKeyManager(8);
        int configNameField = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
        // Because registerConfigs runs from the static block, the first use of TinkConfig performs
        // the registration once per class loader.
        try {
            registerConfigs();
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception lets the initializer throw. The JVM then marks the
            // class as failed, and later uses raise NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
