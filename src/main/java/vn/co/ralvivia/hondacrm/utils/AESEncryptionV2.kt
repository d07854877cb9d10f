/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS7 padding. The key and IV come from
 * the given EncryptSecret as raw string bytes. Ciphertext is passed around as Base64 text. Both
 * functions turn any failure into a logged error and a null result, so callers must handle null.
 */
package vn.co.ralvivia.hondacrm.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val ALGORITHM = "AES"
private const val CYPHER_INSTANCE = "AES/CBC/PKCS7Padding"

/**
 * The key bytes must be 16, 24 or 32 long and the IV 16, or init throws, and the function returns
 * null. Null input also returns null without touching the cipher.
 */
fun encrypt(textToEncrypt: String?, secret: EncryptSecret): String? {
    return try {
        if (textToEncrypt == null) return null

        val keySpec = SecretKeySpec(secret.key.toByteArray(), ALGORITHM)
        val aesCipher = Cipher.getInstance(CYPHER_INSTANCE).apply {
            init(
                Cipher.ENCRYPT_MODE,
                keySpec,
                IvParameterSpec(secret.iv.toByteArray())
            )
        }
        // Base64.DEFAULT wraps long output with line breaks; decrypt decodes with the same flag.
        val result = Base64.encodeToString(
            aesCipher.doFinal(textToEncrypt.toByteArray()),
            Base64.DEFAULT
        )
        result

    }catch (exception: Throwable){
        LogUtils.e(exception.message)
        null
    }
}

/**
 * Reverses encrypt when given the same secret. Bad Base64, a wrong key or IV, or bad padding all
 * land in the catch block and return null.
 */
fun decrypt(textToDecrypt: String?, secret: EncryptSecret): String? {
    return try {
        val decodedBytes = Base64.decode(textToDecrypt, Base64.DEFAULT)
        val keySpec = SecretKeySpec(secret.key.toByteArray(), ALGORITHM)
        val aesCipher = Cipher.getInstance(CYPHER_INSTANCE).apply {
            init(
                Cipher.DECRYPT_MODE,
                keySpec,
                IvParameterSpec(secret.iv.toByteArray())
            )
        }
        // The plaintext is read back as UTF-8, which matches Kotlin's default toByteArray used in
        // encrypt.
        String(aesCipher.doFinal(decodedBytes), StandardCharsets.UTF_8)
    }catch (exception: Throwable){
        LogUtils.e(exception.message)
        null
    }
}
