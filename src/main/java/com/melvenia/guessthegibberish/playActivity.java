/*
 * Runs a level-based guessing game: it shows the prompt of one prompt/answer pair at a time and
 * checks the typed answer. After a correct answer it waits 2000 ms, then advances and saves the
 * position in default shared preferences. The give-up path fills in the expected answer and runs
 * the same check, either at once or from the interstitial listener callbacks after an ad closes or
 * fails to show. The shared answerIsSubmitting flag blocks every input path during the pause.
 * Banner and interstitial ads load in onCreate, and a one-time store review request fires when the
 * position reaches 14.
 */
package com.melvenia.guessthegibberish;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class playActivity extends AppCompatActivity implements MaxAdListener {

    TextView levelTitle;
    TextView questionTV;
    Button submitBtn;
    Button giveUpBtn;
    EditText editText;
    SharedPreferences prefs;
    /**
     * Index into questionsAL of the level on screen; it is shown to the player as currPos+1 and
     * persisted under the "currPos" key.
     */
    int currPos;
    int height,width;
    QuestionsIntoList questionsIntoList;
    /**
     * In each pair, first is the prompt shown in questionTV and second is the expected answer.
     */
    ArrayList<Pair<String,String>> questionsAL;
    SharedPreferences.Editor prefsEdit;
    public boolean answerIsSubmitting = false;
    private AdView mAdView;
    private MaxInterstitialAd interstitialAd;
    public ReviewManager reviewManager;
    /**
     * Counts consecutive failed interstitial loads; onAdLoaded resets it to 0 and onAdLoadFailed
     * uses it to size the retry delay.
     */
    private int retryAttempt;

    /**
     * Requests review info first and launches the flow only with a successful result. The
     * completion listener logs an event whether or not a dialog actually appeared. On failure it
     * logs the error code when the exception is a ReviewException, and a generic event otherwise.
     */
    private void Review()
    {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(flowTask -> {
                    Analytics.trackEvent("NewReviewShown");

                });
            } else {
                Analytics.trackEvent("Error: No Review");
                if (task.getException() instanceof ReviewException) {
                    ReviewException exception = (ReviewException) task.getException();
                    Analytics.trackEvent("Error: " +exception.getErrorCode());
                }
                else
                {
                    Analytics.trackEvent("ErrorLMAO");
                }

            }
        });
    }
    /**
     * The activity registers itself as listener, so load results and the hide and display-fail
     * callbacks below drive both reloading and finishing a give-up.
     */
    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", this );
        interstitialAd.setListener(this);
        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        retryAttempt++;
        // The delay doubles per failure and is capped at 2^6 seconds: attempt 1 gives 2 s, attempt
        // 3 gives 8 s, and attempt 6 or later gives 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdClicked(final MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}





    /**
     * If the ad cannot be shown, the give-up still completes. The expected answer is written into
     * the field, so the check below takes the correct branch and advances after the usual pause.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        interstitialAd.loadAd();
        editText.setText(questionsAL.get(currPos).second);
        checkIfCorrectAnsEntered();




    }


    @Override
    public void onAdHidden(final MaxAd ad) {
        // interstitial ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();
        // Give-up finishes here once the player closes the ad. Filling in the answer makes the
        // following check treat it as correct.
        editText.setText(questionsAL.get(currPos).second);

        checkIfCorrectAnsEntered();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requesting to turn the title OFF
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // making it full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features and flags are set before super.onCreate and setContentView, because a
        // feature request fails once content exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        reviewManager = ReviewManagerFactory.create(this);
        submitBtn=findViewById(R.id.submitBtn);
        giveUpBtn=findViewById(R.id.giveUpBtn);
        questionTV=findViewById(R.id.questionTV);
        editText=findViewById(R.id.editText);
        levelTitle=findViewById(R.id.playtitle);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        // The layout params object is changed in place, making the field a fifth of the screen
        // height; for example, 1920 px gives 384 px.
        layoutParams.height=height /5;
        Typeface buttonTypeface=Typeface.createFromAsset(this.getAssets(), "fonts/gil.otf");
        Typeface textTypeface=Typeface.createFromAsset(this.getAssets(), "fonts/ad.ttf");
        Typeface titleTypeface=Typeface.createFromAsset(this.getAssets(), "fonts/tit.ttf");
        questionTV.setTypeface(textTypeface);
        submitBtn.setTypeface(buttonTypeface);
        giveUpBtn.setTypeface(buttonTypeface);


        // Both buttons get the same bottom margin, which lifts them above the bottom banner by the
        // banner height plus a gap.
        int margbot = getMarginBottom();
        RelativeLayout.LayoutParams submitBtnParams = (RelativeLayout.LayoutParams) submitBtn.getLayoutParams();
        submitBtnParams.setMargins(submitBtnParams.leftMargin, 0, submitBtnParams.rightMargin, margbot);
        submitBtn.setLayoutParams(submitBtnParams);
        submitBtn.requestLayout();
        RelativeLayout.LayoutParams giveUpBtnParams = (RelativeLayout.LayoutParams) giveUpBtn.getLayoutParams();
        giveUpBtnParams.setMargins(giveUpBtnParams.leftMargin, 0, giveUpBtnParams.rightMargin, margbot);
        giveUpBtn.setLayoutParams(giveUpBtnParams);
        giveUpBtn.requestLayout();

        editText.setTypeface(textTypeface);
        levelTitle.setTypeface(titleTypeface);



        currPos = 0;
        questionsIntoList = new QuestionsIntoList();
        questionsAL=questionsIntoList.getQuestions();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEdit = prefs.edit();

        // The saved index replaces the initial 0; on first launch the default 0 is returned, so
        // play starts at level 1.
        currPos = prefs.getInt("currPos", 0);
        questionTV.setText(questionsAL.get(currPos).first);
        levelTitle.setText("LEVEL " + (currPos+1));
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored, and so is any press while a correct answer is still
                // pending.
                if (!answerIsSubmitting && editText.getText().toString().length() !=0) checkIfCorrectAnsEntered();
            }
        });
        // Hooks every non-EditText view in the layout so that touching outside the field hides the
        // keyboard.
        setupUI(findViewById(R.id.playLayout));
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and checks the answer unless a correct one is already
                // pending. Returning true consumes the action so no other handler runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                  if (!answerIsSubmitting) checkIfCorrectAnsEntered();
                    return true;
                }
                return false;
            }
        });
        giveUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored during the pause after a correct answer, so a give-up cannot advance a
                // level that is already advancing.
                if (answerIsSubmitting) return;
                Analytics.trackEvent("Request Ad");
                // With a ready ad, filling in the answer is deferred to onAdHidden or
                // onAdDisplayFailed. Without one, it happens immediately.
                if (interstitialAd != null && interstitialAd.isReady()){
                    Analytics.trackEvent("MAX");
                    interstitialAd.showAd("End");
                } else {
                    Analytics.trackEvent("NoAd");
                    editText.setText(questionsAL.get(currPos).second);
                    checkIfCorrectAnsEntered();
                }

            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field clears any red wrong-answer styling back to the neutral look
                // before the player edits.
                editText.setTextColor(Color.BLACK);
                editText.setBackgroundResource(R.drawable.edit_text_bg);
                editText.setCompoundDrawablePadding( 12 );
                editText.setPadding(30, 30, 30, 30);

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        createInterstitialAd();


    }

    private void checkIfCorrectAnsEntered() {
        boolean rateMe = prefs.getBoolean("rate", false);
        // Both sides are trimmed and compared case-insensitively, so " Hello " matches "hello".
        if (editText.getText().toString().trim().equalsIgnoreCase(questionsAL.get(currPos).second.trim()))
        {
            // This flag stays true until the delayed step below runs, so SUBMIT, Done and GIVE UP
            // are ignored during the 2000 ms pause and cannot advance a level twice.
            answerIsSubmitting = true;
            editText.setTextColor(Color.parseColor("#689B31"));
            editText.setBackgroundResource(R.drawable.edit_text_correct_bg);
            editText.setCompoundDrawablePadding( 12 );
            editText.setPadding(30, 30, 30, 30);
            // The runnable reads rateMe as it was when the answer was checked, not when the delay
            // ends.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            currPos++;
                            answerIsSubmitting = false;
                            // The "rate" flag is committed before the review flow starts, so the
                            // prompt is requested at most once, on the move from index 13 to 14.
                            if(!rateMe && currPos==14) {
                                SharedPreferences.Editor rateEditor = prefs.edit();
                                rateEditor.putBoolean("rate", true);
                                rateEditor.commit();
                                Review();
                                Analytics.trackEvent("RateShown");
                            }
                            // Logs milestone events at positions 10, 20, 30 and so on.
                            if (currPos%10==0)
                            {
                                Analytics.trackEvent("Level" +currPos);
                            }

                            // At 130 the game ends and the new index is not saved. The last saved
                            // value stays 129, so a relaunch shows the final level again.
                            if (currPos==130)
                            {
                                questionTV.setText("New levels coming soon");
                                submitBtn.setVisibility(View.INVISIBLE);
                                giveUpBtn.setVisibility(View.INVISIBLE);
                                editText.setVisibility(View.INVISIBLE);
                                levelTitle.setText("Game Over");
                                Analytics.trackEvent("Completed Game");
                            }
                            else
                            {
                                // The new position is saved before the next prompt appears, so
                                // leaving the app keeps the progress.
                                prefsEdit.putInt("currPos",currPos).apply();
                                editText.setText(null);
                                questionTV.setText(questionsAL.get(currPos).first);
                                levelTitle.setText("LEVEL " + (currPos+1));
                                editText.setTextColor(Color.BLACK);
                                editText.setBackgroundResource(R.drawable.edit_text_bg);
                                editText.setCompoundDrawablePadding( 12 );
                                editText.setPadding(30, 30, 30, 30);


                            }

                        }
                    },
                    2000);

        }

        else
        {
            // A wrong answer turns the text red, shakes the field and sets the wrong background.
            // answerIsSubmitting stays false, so the player can try again at once.
            editText.setTextColor(Color.parseColor("#D31219"));
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            editText.startAnimation(animation);
            editText.setTextColor(Color.parseColor("#D31219"));
            editText.setBackgroundResource(R.drawable.edit_text_wrong_bg);
            editText.setCompoundDrawablePadding( 12 );
            editText.setPadding(30, 30, 30, 30);

        }

    }

    /**
     * Walks the view tree recursively. Returning false from onTouch lets each view still handle
     * the touch normally, so buttons keep working while the keyboard is hidden.
     */
    public void setupUI(View view) {
        if(!(view instanceof EditText)){
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return false;
                }
            });
        }
        if(view instanceof ViewGroup) {
            for(int i=0 ; i<((ViewGroup) view).getChildCount() ; ++i) {
                View nextChild = ((ViewGroup) view).getChildAt(i);
                setupUI(nextChild);
            }
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive banner API; for example, 1080 px at density 2.75
        // gives 392 dp, truncated.
        int adWidth = (int) (widthPixels / density);

        // Returns an anchored adaptive banner size for that width in the current orientation;
        // getMarginBottom reads its height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private int getMarginBottom()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dpHeight = (int) (displayMetrics.heightPixels / displayMetrics.density);
        int dpWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // The smaller screen side in dp picks the gap, so rotating the device does not change
        // which size class applies.
        int dp=Math.min(dpHeight,dpWidth);
        int gapDp;
        // A side of at least 720 dp gives 50, at least 600 dp gives 43, and anything smaller gives
        // 35.
        if(dp>=720) gapDp=50; else if(dp>=600) gapDp=43; else gapDp=35;
        // The banner height in dp plus the gap is converted to pixels. For example, a 35 dp gap
        // plus a 50 dp banner at density 2.75 gives 233 px after truncation.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getAdSize().getHeight()+gapDp, getResources().getDisplayMetrics());

    }
}
