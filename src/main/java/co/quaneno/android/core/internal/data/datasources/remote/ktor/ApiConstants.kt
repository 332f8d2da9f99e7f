/*
 * Holds the relative request paths of the versioned sdk/v1 remote API as compile-time constants
 * visible only inside the module. Each has no host and no leading slash, so it must be joined to a
 * base URL.
 */
package co.quaneno.android.core.internal.data.datasources.remote.ktor

object ApiConstants {

    /**
     * This is the only path without a trailing slash. Keep it as written, since a server may treat
     * the two forms as different routes.
     */
    internal const val GET_FEATURES = "sdk/v1/config/features"

    internal const val CONNECT = "sdk/v1/auth/connect/"

    internal const val UPDATE_PROFILE = "sdk/v1/patient/profile/"

    internal const val UPDATE_AGENT = "sdk/v1/config/agent/"

    internal const val CREATE_IN_APP_PERCEPTION = "sdk/v1/data_collection/perception/inapp/"

    internal const val CREATE_BACKGROUND_PERCEPTION = "sdk/v1/data_collection/perception/background/"

    internal const val GET_S3_UPLOAD_URL = "sdk/v1/data_collection/perception/signed_s3_upload_url/"

    /**
     * This is the same string as CREATE_IN_APP_PERCEPTION, so both names address one endpoint.
     */
    internal const val UPDATE_MOTION_MEASUREMENTS = "sdk/v1/data_collection/perception/inapp/"

    internal const val GET_METADATA = "sdk/v1/motion/metadata/"

    internal const val GET_NORMS = "sdk/v1/motion/norms/"

    internal const val GET_MOTION_MEASUREMENTS = "sdk/v1/data/measurement/list/"

    internal const val GET_BACKGROUND_MEASUREMENTS = "sdk/v1/data/background/list/"

    /**
     * Differs from GET_STATEFULL_INSIGHTS only by the _no_retention suffix.
     */
    internal const val GET_STATELESS_INSIGHTS =
        "sdk/v1/motion/measurement_insights_no_retention/"

    internal const val GET_STATEFULL_INSIGHTS = "sdk/v1/motion/measurement_insights/"
}
