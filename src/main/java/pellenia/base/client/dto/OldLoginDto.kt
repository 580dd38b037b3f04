/*
 * Mutable, Java-serializable login credentials with a remember flag; as a plain class, its
 * equality is by identity.
 */
package pellenia.base.client.dto

import java.io.Serializable

class OldLoginDto(var login: String? = null, var password: String? = null, var remember: Boolean = false) : Serializable
