/*
 * Bundles one profile entry's name, image and optional state resource ids with its type.
 */
package pellenia.base.profile.model

import pellenia.base.fragments.client.base.ClientProfileType

data class ProfileItem(
    var nameResource: Int,
    var imgResource: Int,
    var stateResource: Int? = null,
    var type: ClientProfileType
)
