package pellenia.base.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Encrypts stored values (credentials, client data) with AES-256/GCM under a named key.
 *
 * The key lives in the Android Keystore under the given alias and never leaves it. Where the
 * platform has no "AndroidKeyStore" provider (e.g. a JVM test runtime), a random AES key is made
 * once per alias and kept in the app's private preferences instead.
 *
 * A cipher text is Base64 (NO_WRAP) of: 12-byte IV followed by the GCM output (data + 16-byte tag).
 */
@Singleton
class CryptUtils @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_SIZE_BITS = 256
        private const val IV_SIZE_BYTES = 12
        private const val TAG_SIZE_BITS = 128
        private const val FALLBACK_KEYS_PREFS = "crypt_utils_keys"
    }

    private val keys = HashMap<String, SecretKey>()

    /**
     * Encrypts the text with the key named alias (made on first use). Throws IllegalStateException
     * when it cannot encrypt, so that plain text is never stored in its place.
     */
    fun encrypt(alias: String, data: String): String {
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val key = getKey(alias)
            if (isKeyStoreKey(key)) {
                // Keystore keys make their own random IV.
                cipher.init(Cipher.ENCRYPT_MODE, key)
            } else {
                val iv = ByteArray(IV_SIZE_BYTES).also { SecureRandom().nextBytes(it) }
                cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_SIZE_BITS, iv))
            }
            val iv = cipher.iv
            val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            throw IllegalStateException("Encryption failed", e)
        }
    }

    /**
     * Decrypts a text made by encrypt with the same alias. Returns null (and logs) when the text
     * is not such a cipher text or the key does not match it.
     */
    fun decrypt(alias: String, data: String): String? {
        return try {
            val bytes = Base64.decode(data, Base64.NO_WRAP)
            if (bytes.size <= IV_SIZE_BYTES) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                getKey(alias),
                GCMParameterSpec(TAG_SIZE_BITS, bytes, 0, IV_SIZE_BYTES)
            )
            String(cipher.doFinal(bytes, IV_SIZE_BYTES, bytes.size - IV_SIZE_BYTES), Charsets.UTF_8)
        } catch (e: Exception) {
            Timber.e(e, "Decryption failed")
            null
        }
    }

    @Synchronized
    private fun getKey(alias: String): SecretKey {
        keys[alias]?.let { return it }
        val key = loadKeyStoreKey(alias) ?: loadFallbackKey(alias)
        keys[alias] = key
        return key
    }

    private fun isKeyStoreKey(key: SecretKey) = key !is SecretKeySpec

    /**
     * The alias's key in the Android Keystore, generated there when missing; null when the
     * platform has no Android Keystore.
     */
    private fun loadKeyStoreKey(alias: String): SecretKey? {
        val keyStore = try {
            KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        } catch (e: Exception) {
            Timber.w("Android Keystore not available (%s), using app-private key", e.toString())
            return null
        }
        (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE_BITS)
                .build()
        )
        return generator.generateKey()
    }

    /**
     * A random AES key for the alias, kept in the app's private preferences (only where there is
     * no Android Keystore).
     */
    private fun loadFallbackKey(alias: String): SecretKey {
        val prefs = context.getSharedPreferences(FALLBACK_KEYS_PREFS, Context.MODE_PRIVATE)
        prefs.getString(alias, null)?.let {
            return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), KeyProperties.KEY_ALGORITHM_AES)
        }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        generator.init(KEY_SIZE_BITS, SecureRandom())
        val key = generator.generateKey()
        prefs.edit().putString(alias, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return SecretKeySpec(key.encoded, KeyProperties.KEY_ALGORITHM_AES)
    }
}
