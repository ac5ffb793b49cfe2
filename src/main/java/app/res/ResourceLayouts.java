/*
 * Holds the generated resource ID of the nlcore_fragment_nps layout.
 */
package app.res;

import com.norvara.kids.abc.R;

/**
 * Android resource IDs for layouts.
 */
public final class ResourceLayouts {

  public static final int nlcore_fragment_nps = R.layout.nlcore_fragment_nps;
}
