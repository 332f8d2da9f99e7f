// Stands in for com.datadog.android.sessionreplay.material.MaterialExtensionSupport (Datadog Session Replay
// Material, not served here).
package com.datadog.android.sessionreplay.material

import com.datadog.android.sessionreplay.ExtensionSupport

class MaterialExtensionSupport : ExtensionSupport
