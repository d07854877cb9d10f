package vn.co.ralvivia.hondacrm.utils

/** AES key and IV (as text) that encrypt/decrypt in AESEncryptionV2.kt use. */
data class EncryptSecret(val key: String, val iv: String)
