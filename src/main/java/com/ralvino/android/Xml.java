/*
 * Maps eleven names to fixed int values in public static, non-final fields of a class that cannot
 * be instantiated. The values rise in the names' text order but skip some numbers, such as
 * 2132213761 between the first two.
 */
package com.ralvino.android;

// @formatter:off
/** Xml.
 */
public final class Xml {
    private Xml() {
    }
    public static int account_preferences = 2132213760;
    public static int authenticator = 2132213762;
    public static int file_paths = 2132213763;
    public static int network_security_config = 2132213767;
    public static int pref_data_sync = 2132213768;
    public static int pref_developer = 2132213769;
    public static int pref_general = 2132213770;
    public static int pref_monitoring = 2132213771;
    public static int pref_notification = 2132213772;
    public static int pref_step_count = 2132213773;
    public static int remote_config_defaults = 2132213774;
}
