/*
 * Copies the generated IDs of the views in the nlcore_fragment_nps layout into constants of its
 * own.
 */
package app.res;

import com.norvara.kids.abc.R;

/**
 * Android resource IDs for the views of nlcore_fragment_nps.
 */
public final class ResourceIds {

  public static final int tv_title = R.id.tv_title;
  public static final int iv_cross = R.id.iv_cross;
  public static final int rb_rating = R.id.rb_rating;
  public static final int v_divider = R.id.v_divider;
  public static final int tv_message = R.id.tv_message;
  public static final int btn_feedback = R.id.btn_feedback;
  public static final int btn_thanks = R.id.btn_thanks;
  public static final int tv_thanks = R.id.tv_thanks;
}
