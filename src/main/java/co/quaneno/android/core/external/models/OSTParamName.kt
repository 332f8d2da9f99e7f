package co.quaneno.android.core.external.models

/**
 * Keys matching no columnName are dropped; matching keys keep their values.
 */
fun Map<String, Float>.toParamName() =
	OSTParamName.entries.associateBy { it.columnName }.let { ml ->
		mapNotNull { (k, v) -> ml[k]?.let { it to v }}.toMap()
	}

fun String.toParamName() = OSTParamName.entries.find { it.columnName == this }
