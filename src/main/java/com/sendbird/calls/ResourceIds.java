/*
 * Holds the integer resource id for app_name in a nested string class; private constructors keep
 * both classes from being instantiated.
 */
package com.sendbird.calls;

public final class ResourceIds
{
  private ResourceIds()
  {
  }

  public static final class string
  {
    public static int app_name = 2132017244;

    private string()
    {
    }
  }
}
