/*
 * Runs a rating dialog as a small state machine over Stage. onViewCreated binds the views and
 * starts at TAKE_RATING. Each non-zero rating picks a stage through stageForRating, and setStage
 * redraws every view for that stage. Clicks go from onClick to handleAction, which records the
 * rated flag in PreferenceHelper, opens the store or a feedback mail, and removes the fragment
 * with dismiss. RatingPrompt reads that flag to stop offering the dialog.
 */
package app.rating.nps;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.prefs.PreferenceHelper;
import app.res.ResourceIds;
import app.res.ResourceLayouts;
import app.util.DeviceInfo;
import app.util.Logger;
import app.util.MailHelper;

/**
 * Dialog that asks the user to rate the app.
 * A rating of 3 or less offers to send feedback by e-mail.
 * A rating above 3 asks for a Play Store review, unless the user has already
 * acted on this dialog, in which case it only thanks the user.
 */
public class NpsFragment extends DialogFragment implements View.OnClickListener,
        RatingBar.OnRatingBarChangeListener {

  private TextView titleView;
  private TextView messageView;
  private View closeButton;
  private TextView thanksView;
  private View divider;

  private RatingBar ratingBar;


  private Button primaryButton;
  private Button secondaryButton;
  /**
   * Only setStage changes this value; onClick reads it to decide what the primary button does.
   */
  private Stage stage = Stage.TAKE_RATING;

  /**
   * The last whole-star rating above zero, which is sent in the feedback mail body.
   */
  private int selectedRating;



  /**
   * Call this only after bindViews, because each updater writes to the bound views. Each updater
   * covers all four stages, so no view keeps state from the previous stage.
   */
  private void setStage(Stage stage) {
    this.stage = stage;
    updatePrimaryButton(stage);
    updateSecondaryButton(stage);
    updateMessage(stage);
    updateCloseButton(stage);
    updateContentVisibility(stage);
    updateThanksView(stage);
  }

  private void handleAction(Action action) {
    // Mark that user has interacted with rating (so never show again even if multiple actions)
    PreferenceHelper.putBoolean(PreferenceHelper.KEY_RATE_US_CLICKED, true);
    switch (action) {
      case OPEN_PLAY_STORE:
        openPlayStore();
        break;
      case OPEN_FEEDBACK:
        sendFeedback(selectedRating);
        break;
      case DISMISS:

        break;
      default:

    }
    // Runs after every action, so the dialog closes even when the action did nothing, for example
    // when the fragment has no activity.
    dismiss();
  }

  /**
   * A view that is absent from the layout comes back null, and the listener calls below then
   * throw. The fragment listens to all four views, and onClick tells the buttons apart by
   * reference.
   */
  private void bindViews(View view) {
    titleView = view.findViewById(ResourceIds.tv_title);
    closeButton = view.findViewById(ResourceIds.iv_cross);
    ratingBar = view.findViewById(ResourceIds.rb_rating);
    divider = view.findViewById(ResourceIds.v_divider);
    messageView = view.findViewById(ResourceIds.tv_message);
    primaryButton = view.findViewById(ResourceIds.btn_feedback);
    secondaryButton = view.findViewById(ResourceIds.btn_thanks);
    thanksView = view.findViewById(ResourceIds.tv_thanks);
    closeButton.setOnClickListener(this);
    primaryButton.setOnClickListener(this);
    secondaryButton.setOnClickListener(this);
    ratingBar.setOnRatingBarChangeListener(this);
  }

  private void updateCloseButton(Stage stage) {

    switch (stage) {
      case RATING_FILLED_PLAY_STORE:
      case RATING_FILLED_NPS_FEEDBACK:
        // INVISIBLE hides the close icon but keeps its space. While a choice is pending, the
        // visible ways out are the two buttons, and both of them set the rated flag.
        closeButton.setVisibility(View.INVISIBLE);
        break;
      case RATING_FILLED_THANKS:
      case TAKE_RATING:
        closeButton.setVisibility(View.VISIBLE);
        break;
    }
  }

  private void updateMessage(Stage stage) {
    String text = null;
    switch (stage) {
      case RATING_FILLED_PLAY_STORE:
        text = "Thanks for letting us know! Why don’t you review us on playstore?";
        break;
      case RATING_FILLED_NPS_FEEDBACK:
        text = "We’re sorry to hear that! Why don’t you give us your feedback?";
        break;
      case RATING_FILLED_THANKS:
      case TAKE_RATING:
        text = "";
        break;

    }
    messageView.setText(text);
  }

  /**
   * Example: rating 4 with the flag unset gives RATING_FILLED_PLAY_STORE, and rating 5 with the
   * flag set gives RATING_FILLED_THANKS. A rating of 3 or less gives RATING_FILLED_NPS_FEEDBACK
   * whatever the flag says.
   */
  private Stage stageForRating(int rating) {
    boolean shouldTakeReviews = !PreferenceHelper.getBoolean
                              (PreferenceHelper.KEY_RATE_US_CLICKED,false);
    if (rating > 3 && shouldTakeReviews) {
      return Stage.RATING_FILLED_PLAY_STORE;
    } else if (rating > 3) {
      return Stage.RATING_FILLED_THANKS;
    } else {
      //(rating<=3)
      return Stage.RATING_FILLED_NPS_FEEDBACK;
    }
  }

  private void updateSecondaryButton(Stage stage) {
    String text = null;
    switch (stage) {

      case RATING_FILLED_PLAY_STORE:
      case RATING_FILLED_NPS_FEEDBACK:
        text = "NO, THANKS";
        break;
      case RATING_FILLED_THANKS:
      case TAKE_RATING:
        text = "";
        break;
    }
    secondaryButton.setText(text);

  }

  private void sendFeedback(final int rating) {
    Activity activity = getActivity();
    if (activity != null) {
      // The body starts with blank lines for the user's text, followed by the rating, the device
      // details and the package name.
      MailHelper.sendEmail(activity,"feedback@mail.example",
              "Feedback for App: "+ DeviceInfo.getAppName(activity),"\n\n\n\n\nRating: "+rating+",\n"+DeviceInfo.getDeviceInfo()+",\nPackageName:"+activity.getPackageName()+"\n");
    }
  }

  private void updatePrimaryButton(Stage stage) {
    String text = null;
    switch (stage) {

      case RATING_FILLED_PLAY_STORE:
        text = "YES, REVIEW NOW";
        break;
      case RATING_FILLED_NPS_FEEDBACK:
        text = "YES, GIVE FEEDBACK";
        break;
      case RATING_FILLED_THANKS:
      case TAKE_RATING:
        text = "";
        break;
    }
    primaryButton.setText(text);

  }

  private void updateThanksView(Stage stage) {
    switch (stage) {
      case RATING_FILLED_THANKS:
        thanksView.setVisibility(View.VISIBLE);
        break;
      case RATING_FILLED_PLAY_STORE:
      case RATING_FILLED_NPS_FEEDBACK:
      case TAKE_RATING:
        thanksView.setVisibility(View.GONE);
        break;
    }

  }

  /**
   * The divider turns INVISIBLE and keeps its space, while the other three views are GONE and
   * collapse.
   */
  private void updateContentVisibility(Stage stage) {

    boolean visible = false;
    switch (stage) {
      case RATING_FILLED_PLAY_STORE:
      case RATING_FILLED_NPS_FEEDBACK:
        visible = true;
        break;
      case TAKE_RATING:
      case RATING_FILLED_THANKS:
        visible = false;
        break;
    }
    if (visible) {
      divider.setVisibility(View.VISIBLE);
      messageView.setVisibility(View.VISIBLE);
      primaryButton.setVisibility(View.VISIBLE);
      secondaryButton.setVisibility(View.VISIBLE);
    } else {
      divider.setVisibility(View.INVISIBLE);
      messageView.setVisibility(View.GONE);
      primaryButton.setVisibility(View.GONE);
      secondaryButton.setVisibility(View.GONE);
    }
  }

  /**
   * Overrides DialogFragment.dismiss to remove the fragment with a plain transaction. commit
   * throws IllegalStateException after the activity has saved its state; that exception is caught
   * and logged, and the fragment stays in place.
   */
  public void dismiss() {
    try {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        FragmentTransaction transaction = activity.getSupportFragmentManager()
                                                .beginTransaction();
        transaction.remove(this);
        transaction.commit();
      }
    } catch (Exception ex) {
      Logger.error("NpsFragment", "Error in closing NpsFragment", ex);
    }

  }

  private void setDefaultTexts() {
    titleView.setText("Liked using our app? Rate your overall experience!");
    thanksView.setText("Thanks for your feedback");
  }

  /**
   * RatingPrompt looks up this tag before adding the dialog.
   */
  public static final String TAG_FRAG_NPS = "NpsFragment";

  public static NpsFragment newInstance() {
    return new NpsFragment();
  }

  private void openPlayStore() {
    FragmentActivity activity = getActivity();
    if (activity!=null) {
      MailHelper.openPlayStore(activity);
    }
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // attachToRoot is false because the fragment framework adds the returned view itself.
    return inflater.inflate(ResourceLayouts.nlcore_fragment_nps, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews(view);
    setDefaultTexts();
    setStage(Stage.TAKE_RATING);
  }

  @Override
  public void onClick(View v) {

    if (v == closeButton) {
      dismiss();
      return;
    }

    if (v == secondaryButton) {
      handleAction(Action.DISMISS);
      return;
    }

    // What a primary click does depends on the stage. RATING_FILLED_NPS_FEEDBACK opens feedback,
    // and the next check then returns. RATING_FILLED_PLAY_STORE opens the store. In the other two
    // stages the button is GONE, so a click does nothing.
    if (v != primaryButton) {
      return;
    }
    if (this.stage == Stage.RATING_FILLED_NPS_FEEDBACK) {
      handleAction(Action.OPEN_FEEDBACK);
    }
    if (this.stage != Stage.RATING_FILLED_PLAY_STORE) {
      return;
    }
    handleAction(Action.OPEN_PLAY_STORE);

  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    // The cast truncates, so 3.5 stars becomes 3 and leads to feedback. A zero rating is ignored
    // and leaves the current stage. Changes not made by the user are handled the same way, because
    // fromUser is not checked.
    int currentRating = (int) rating;

    if (rating == 0) {
      return;
    }
    selectedRating = currentRating;
    setStage(stageForRating(currentRating));
  }

  private enum Action {
    DISMISS,
    OPEN_PLAY_STORE,
    OPEN_FEEDBACK
  }

  private enum Stage {
    TAKE_RATING,
    RATING_FILLED_NPS_FEEDBACK,
    RATING_FILLED_PLAY_STORE,
    RATING_FILLED_THANKS;
  }
}
