package personal;

import common.BaseActivity;

/**
 * Base of the older profile screen: the cached view lookup of the older screens.
 */
public abstract class ProfileBaseActivity extends BaseActivity {
}
