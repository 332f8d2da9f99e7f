package com.sendbird.android.internal.sb

import kotlin.text.Regex

/**
 *  Represents the information of a Sendbird SDK, including its product, platform, and version.
 */
internal data class SendbirdSdkInfo(
    /**
     * The product of a Sendbird SDK.
     */
    val product: SendbirdProduct,
    /**
     * The platform of a Sendbird SDK.
     */
    val platform: SendbirdPlatform = SendbirdPlatform.ANDROID,
    /**
     * The semantic version
     * of a Sendbird SDK.
     *
     * The version follows [Semantic Versioning 2.0.0](https://semver.org/).
     */
    val version: String
) {
    // Checks whether [version] is a valid semantic version.
    fun isValidSdkVersion(): Boolean {
        // Major, minor and patch need no leading zeros; an optional pre-release may follow '-' and
        // build metadata '+'. E.g. "4.1.0-beta.1+b7" matches, "04.1.0" and "4.1" do not.
        val regex = Regex(
            "^(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?$"
        )
        return regex.matches(version)
    }

    /**
     * Joins product, platform and version with '/', e.g. "<product>/<platform>/4.1.0".
     */
    override fun toString(): String = "${product.value}/${platform.value}/$version"
}
