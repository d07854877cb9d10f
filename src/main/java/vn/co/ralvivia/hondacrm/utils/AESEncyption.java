/*
 * Encrypts and decrypts strings with AES in CBC mode, giving out and taking in Base64 text. Both
 * directions rebuild the key on every call through getRaw, which runs PBKDF2 over the package name
 * with a per-device salt. Text encrypted on one device, or under another package name, only
 * decrypts where those inputs match. getApplicationFingerprint is consulted only when the Android
 * ID is null or empty. encrypt and decrypt share the same IV, so changing it makes earlier
 * ciphertext unreadable.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import vn.co.ralvivia.hondacrm.App;

public class AESEncyption {
    private final static String cypherInstance = "AES/CBC/PKCS5Padding";
    /**
     * Encrypt and decrypt both need this string to give exactly 16 bytes, the AES block size
     * required for a CBC IV.
     */
    private final static String initializationVector = "8119745113154120";
    private final static String secretKeyInstance = "PBKDF2WithHmacSHA1";
    /**
     * KEY_LENGTH is in bits, so getRaw derives a 32-byte key and the cipher runs as AES-256.
     */
    private final static int ITERATION_COUNT = 1000;
    private final static int KEY_LENGTH = 256;
    private static final String HASH_ALGORITHM = "SHA512";
    private static final String CERT_TYPE = "X509";

    private AESEncyption() {

    }

    /**
     * Null input gives null. The output uses Base64.DEFAULT, which wraps lines, so decrypt must
     * use the same flag. If getRaw returned an empty array, SecretKeySpec throws
     * IllegalArgumentException to the caller.
     */
    public static String encrypt(String value) throws Exception {
        if (value == null) {
            return null;
        }

        final SecretKeySpec keySpec = new SecretKeySpec(getRaw(), "AES");

        final Cipher cipher = Cipher.getInstance(cypherInstance);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(initializationVector.getBytes()));
        final byte[] results = cipher.doFinal(value.getBytes());

        return Base64.encodeToString(results, Base64.DEFAULT);
    }

    /**
     * A wrong key or altered input usually fails the PKCS5 padding check and throws to the caller.
     * UTF-8 matches encrypt's getBytes() because Android's default charset is UTF-8.
     */
    public static String decrypt(String encrypted) throws Exception {
        if (encrypted == null) {
            return null;
        }
        final byte[] enc = Base64.decode(encrypted, Base64.DEFAULT);
        final SecretKeySpec keySpec = new SecretKeySpec(getRaw(), "AES");

        final Cipher cipher = Cipher.getInstance(cypherInstance);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(initializationVector.getBytes()));
        final byte[] result = cipher.doFinal(enc);

        return new String(result, "UTF-8");
    }

    // Derives the AES key from the package name, salted with the device id or, failing that, the signing certificate hash.
    private static byte[] getRaw() {
        try {
            char[] pwd = App.getAppContext().getPackageName().toCharArray();
            String deviceId = Settings.Secure.getString(App.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null Android ID becomes an empty salt, so a missing ID and an empty ID both fall
            // through to the fingerprint.
            byte[] salt = deviceId != null ? deviceId.getBytes() : new byte[0];
            if (salt.length == 0) {
                salt = getApplicationFingerprint(App.getAppContext());
            }
            // Last fallback is 32 zero bytes, because PBEKeySpec rejects an empty salt.
            if (salt == null) {
                salt = new byte[256 / 8];
            }
            PBEKeySpec keySpec = new PBEKeySpec(pwd, salt, ITERATION_COUNT, KEY_LENGTH);
            SecretKeyFactory skf = SecretKeyFactory.getInstance(secretKeyInstance);
            return skf.generateSecret(keySpec).getEncoded();
        } catch (InvalidKeySpecException e) {
            LogUtils.e(e.getMessage());
            return new byte[]{};
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(e.getMessage());
            return new byte[]{};
        }
    }

    /**
     * Returns the 64-byte SHA-512 digest of the first signing certificate's encoding. Any lookup,
     * parse or hash failure gives null instead.
     */
    private static byte[] getApplicationFingerprint(Context context) {
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();
        final int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;

        try {
            // API 33 and later need the PackageInfoFlags overload; older releases take the int
            // flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageManager.PackageInfoFlags packageInfoFlags = PackageManager.PackageInfoFlags.of(flags);
                packageInfo = pm.getPackageInfo(packageName, packageInfoFlags);
            } else {
                packageInfo = pm.getPackageInfo(packageName, flags);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length == 0) {
            return null;
        }

        byte[] certy = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(certy);
        CertificateFactory cf = null;
        Certificate c = null;
        try {
            cf = CertificateFactory.getInstance(CERT_TYPE);
            c = cf.generateCertificate(input);
        } catch (CertificateException e) {
            return null;
        }


        try {
            final MessageDigest md = MessageDigest.getInstance(HASH_ALGORITHM);
            byte[] publicKey = md.digest(c.getEncoded());
            return publicKey;
        } catch (final NoSuchAlgorithmException | CertificateException e) {
            return null;
        }
    }
}
