package articles;

import common.BaseActivity;

/**
 * Base of the article library screen: the cached view lookup of the older screens.
 */
public abstract class BaseArticlesActivity extends BaseActivity {
}
