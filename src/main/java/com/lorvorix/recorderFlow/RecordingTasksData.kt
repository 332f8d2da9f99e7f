/*
 * Maps activity keys from ActivityName to fixed base task identifier strings and tells whether an
 * activity is a range-of-motion test. Both helpers sit on the companion object, compare the given
 * name with each key by plain string equality and keep no state, so they can be called in any
 * order.
 */
package com.lorvorix.recorderFlow

import com.lorvorix.data.ActivityName

class RecordingTasksData {
    companion object {
        /**
         * Checks the keys in order and returns the identifier paired with the first match. A name
         * that matches no listed key, such as an empty or unknown one, returns an empty string, so
         * callers must treat "" as no task. A new activity needs its own branch here.
         */
        fun getBaseTaskByActivityName(activityName: String): String {
            return if (activityName == ActivityName.ROM_HIP_FLEX.key)
                "de421fb1-1290-470f-8e89-c170fee20571"
            else if (activityName == ActivityName.ROM_HIP_EXT.key)
                "8bfeda58-c7e4-4f0c-9bc9-64128f2d679a"
            else if (activityName == ActivityName.ROM_HIP_ADD.key)
                "1b4bfed1-b8ce-43be-9a4c-50f786f60c6f"
            else if (activityName == ActivityName.ROM_HIP_ABD.key)
                "a725e772-7396-444a-bb1e-59cf67bf59f3"
            else if (activityName == ActivityName.ROM_KNEE_EXT.key)
                "36d054f6-5540-4782-aaf9-d12cfce2de15"
            else if (activityName == ActivityName.ROM_KNEE_FLEX_PASSIVE.key)
                "8aea6337-0022-4e51-983a-0d8029c3b0ce"
            else if (activityName == ActivityName.ROM_KNEE_FLEX.key)
                "1121b7a2-ef3d-406c-83a1-ab0b236750c0"
            else if (activityName == ActivityName.WALK.key)
                "01886783-0354-79b6-b80f-ac3a446e883b"
            else if (activityName == ActivityName.SIX_MIN_WALK.key)
                "4618b1c6-5a3f-480e-9041-fe14aa890ca0"
            else if (activityName == ActivityName.TUG.key)
                "01516e7b-d8f6-4bd0-ae41-bce7da4b8db1"
            else if (activityName == ActivityName.STS.key)
                "1a0a670d-31a0-48fe-81e7-7cd3ff4bd3bb"
            else if (activityName == ActivityName.RUNNING.key)
                "fad21a80-dc3e-4601-b41a-7c66941b29ff"
            else if (activityName == ActivityName.STAIRS.key)
                "2e33b307-8f63-4f54-bcfa-4426814aceba"
            else if (activityName == ActivityName.DUAL_TASK.key)
                "018d0d8f-b304-7996-b4f4-ce410c328a8a"
            else ""
        }

        /**
         * Accepts null; a null or unrecognized name ends in false because it equals none of the
         * seven ROM keys.
         */
        fun isInRomCategory(activityName: String?): Boolean {
            // Rules out the seven walking and functional test keys first, and any of them returns
            // false at once.
            return if (activityName != ActivityName.WALK.key
                && activityName != ActivityName.DUAL_TASK.key
                && activityName != ActivityName.SIX_MIN_WALK.key
                && activityName != ActivityName.TUG.key
                && activityName != ActivityName.STS.key
                && activityName != ActivityName.RUNNING.key
                && activityName != ActivityName.STAIRS.key
            ) {
                // Only these seven hip and knee keys lead to true, so a new ROM activity must be
                // added to this list to be counted.
                if (activityName == ActivityName.ROM_HIP_FLEX.key
                    || activityName == ActivityName.ROM_HIP_EXT.key
                    || activityName == ActivityName.ROM_HIP_ADD.key
                    || activityName == ActivityName.ROM_HIP_ABD.key
                    || activityName == ActivityName.ROM_KNEE_EXT.key
                        || activityName == ActivityName.ROM_KNEE_FLEX_PASSIVE.key
                    || activityName == ActivityName.ROM_KNEE_FLEX.key
                ) {
                    true
                } else false
            } else {
                false
            }
        }

    }
}
