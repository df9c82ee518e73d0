/*
 * Robolectric tests that drive playActivity through its views, the main looper and the default
 * shared preferences, and read back what the ad and analytics stubs write to the Android log. The
 * helpers work together: start seeds the saved position before the activity is built, submit types
 * and clicks, and waitPause advances the main looper past the delay between an answer and the next
 * level. The log helper turns the "Ads" and "Analytics" log entries into message lists, so the
 * order of events can be asserted. The preferences carry over within a test, and the review test
 * relies on that.
 */
package com.melvenia.guessthegibberish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static playActivity start(int savedPos) {
        // Only positive positions are written, so start(0) leaves "currPos" absent, which the
        // wrong-answer test checks with contains.
        if (savedPos > 0) prefs().edit().putInt("currPos", savedPos).commit();
        // setup runs the lifecycle up to resume, so the position must be in the preferences before
        // this call for the activity to open at it.
        return Robolectric.buildActivity(playActivity.class).setup().get();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String text(playActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void submit(playActivity activity, String answer) {
        ((EditText) activity.findViewById(R.id.editText)).setText(answer);
        activity.findViewById(R.id.submitBtn).performClick();
    }

    private static void submitRight(playActivity activity) {
        // Each questionsAL entry keeps the answer in second, so indexing by currPos gives the
        // answer to the level on screen.
        submit(activity, activity.questionsAL.get(activity.currPos).second);
    }

    private static void waitPause() {
        // 2000 ms covers the pause after an answer; tests that call this twice check that nothing
        // more is queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    private static long lastScheduledDelay() {
        // The last posted task's due time minus the current uptime gives its delay; a task posted
        // for now plus 2000 gives 2000.
        return shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    private static int backgroundRes(View view) {
        // The shadow records which drawable resource the background was inflated from, which tells
        // the plain, correct and wrong styles apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startsFullScreenAtLevelOneWithSizedFieldAndButtonsAboveBanner() {
        playActivity activity = start(0);
        assertEquals("LEVEL 1", text(activity, R.id.playtitle));
        assertEquals("PULL EASE LEAF MIA LONE", text(activity, R.id.questionTV));
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(((TextView) activity.findViewById(R.id.questionTV)).getTypeface());

        EditText editText = activity.findViewById(R.id.editText);
        // The answer field is sized to a fifth of the activity's height field.
        assertEquals(activity.height / 5, editText.getLayoutParams().height);
        View banner = activity.findViewById(R.id.adView);
        for (int id : new int[] {R.id.submitBtn, R.id.giveUpBtn}) {
            Button button = activity.findViewById(id);
            // The bottom margin must exceed the banner's height so that the buttons sit above the
            // banner and do not overlap it.
            assertTrue(((RelativeLayout.LayoutParams) button.getLayoutParams()).bottomMargin > banner.getHeight());
            assertTrue(button.getTop() > editText.getBottom());
            assertTrue(button.getBottom() <= banner.getTop());
        }
        assertTrue(banner.getHeight() > 0);
        assertEquals(activity.findViewById(R.id.playLayout).getBottom(), banner.getBottom());
    }

    @Test
    public void resumesAtTheSavedLevel() {
        // Position 5 shows "LEVEL 6": the level number is the saved position plus one.
        playActivity activity = start(5);
        assertEquals("LEVEL 6", text(activity, R.id.playtitle));
        assertEquals("EGGS HEARSE SIZED HAY LEE", text(activity, R.id.questionTV));
    }

    @Test
    public void rightAnswerInAnyCaseTurnsGreenThenAdvancesAndSaves() {
        playActivity activity = start(0);
        EditText editText = activity.findViewById(R.id.editText);
        // Padding and lower case still count as right, so the check ignores surrounding spaces and
        // case against "PLEASE LEAVE ME ALONE".
        submit(activity, "  please leave me alone ");
        assertEquals(Color.parseColor("#689B31"), editText.getCurrentTextColor());
        assertEquals(R.drawable.edit_text_correct_bg, backgroundRes(editText));
        // The level only changes once the pause has run, not at submit.
        assertEquals("LEVEL 1", text(activity, R.id.playtitle));

        waitPause();
        assertEquals("LEVEL 2", text(activity, R.id.playtitle));
        assertEquals("DAWNED RINK HAND ARRIVE", text(activity, R.id.questionTV));
        assertEquals(1, prefs().getInt("currPos", 0));
        assertEquals("", editText.getText().toString());
        assertEquals(R.drawable.edit_text_bg, backgroundRes(editText));

        editText.setText("don't drink and drive");
        // The keyboard's done action submits in the same way as the button.
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitPause();
        assertEquals("LEVEL 3", text(activity, R.id.playtitle));
    }

    @Test
    public void wrongAnswerTurnsRedAndShakesOnTheSameLevel() {
        playActivity activity = start(0);
        EditText editText = activity.findViewById(R.id.editText);
        submit(activity, "please leave");
        assertEquals(Color.parseColor("#D31219"), editText.getCurrentTextColor());
        assertEquals(R.drawable.edit_text_wrong_bg, backgroundRes(editText));
        assertNotNull(editText.getAnimation());

        waitPause();
        assertEquals("LEVEL 1", text(activity, R.id.playtitle));
        // A wrong answer never writes the position.
        assertFalse(prefs().contains("currPos"));
    }

    @Test
    public void submitIgnoresAnEmptyFieldAndNothingAdvancesTwiceDuringThePause() {
        playActivity activity = start(0);
        EditText editText = activity.findViewById(R.id.editText);
        submit(activity, "");
        // An empty field gives no feedback, so the colour stays black.
        assertEquals(Color.BLACK, editText.getCurrentTextColor());

        submitRight(activity);
        // The submit, done and give-up below all fall inside the pause after the right answer and
        // must be ignored, so the game advances exactly one level.
        activity.findViewById(R.id.submitBtn).performClick();
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        activity.findViewById(R.id.giveUpBtn).performClick();
        waitPause();
        waitPause();
        assertEquals("LEVEL 2", text(activity, R.id.playtitle));
        assertEquals(1, prefs().getInt("currPos", 0));
    }

    @Test
    public void givingUpShowsTheReadyAdThenFillsInTheAnswerAndAdvances() {
        playActivity activity = start(0);
        activity.findViewById(R.id.giveUpBtn).performClick();
        // setup idles the looper, so the stub interstitial has reported onAdLoaded and is ready,
        // and "MAX" is logged. Its show reports displayed and then hidden at once, and the answer
        // is filled in.
        assertEquals(List.of("Request Ad", "MAX"), log("Analytics"));
        assertEquals("PLEASE LEAVE ME ALONE", text(activity, R.id.editText));
        waitPause();
        assertEquals("LEVEL 2", text(activity, R.id.playtitle));

        // A failed display also fills in the current level's answer, here level 2's, and advances.
        activity.onAdDisplayFailed(null, null);
        assertEquals("DON'T DRINK AND DRIVE", text(activity, R.id.editText));
        waitPause();
        assertEquals("LEVEL 3", text(activity, R.id.playtitle));
    }

    @Test
    public void givingUpWithNoAdReadyFillsInTheAnswerAtOnce() {
        // Only create runs here, not setup, and the test relies on the interstitial not yet being
        // ready, so giving up logs "NoAd" and fills in the answer at once.
        ActivityController<playActivity> controller = Robolectric.buildActivity(playActivity.class).create();
        playActivity activity = controller.get();
        activity.findViewById(R.id.giveUpBtn).performClick();
        assertEquals(List.of("Request Ad", "NoAd"), log("Analytics"));
        assertEquals("PLEASE LEAVE ME ALONE", text(activity, R.id.editText));
        // A second give-up during the pause is ignored, so only one level is gained.
        activity.findViewById(R.id.giveUpBtn).performClick();
        waitPause();
        waitPause();
        assertEquals("LEVEL 2", text(activity, R.id.playtitle));
    }

    @Test
    public void solvingLevel130EndsTheGameWithoutSavingPosition130() {
        // Position 129 is level 130, the last level; solving it shows the end screen, and the
        // saved position stays 129.
        playActivity activity = start(129);
        submitRight(activity);
        waitPause();
        assertEquals("Game Over", text(activity, R.id.playtitle));
        assertEquals("New levels coming soon", text(activity, R.id.questionTV));
        for (int id : new int[] {R.id.editText, R.id.submitBtn, R.id.giveUpBtn}) {
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(129, prefs().getInt("currPos", 0));
        assertEquals(List.of("Level130", "Completed Game"), log("Analytics"));
    }

    @Test
    public void solvingLevel14AsksForTheReviewOnce() {
        playActivity activity = start(13);
        submitRight(activity);
        waitPause();
        // A further idle lets the review flow run; under Robolectric it gets no review, so the
        // error events follow "RateShown".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("rate", false));
        assertEquals(List.of("RateShown", "Error: No Review", "Error: -1"), log("Analytics"));

        ShadowLog.clear();
        // The preferences survive within the test, so the "rate" flag is already set and the
        // second solve of level 14 logs nothing.
        playActivity again = start(13);
        submitRight(again);
        waitPause();
        assertEquals("LEVEL 15", text(again, R.id.playtitle));
        assertTrue(log("Analytics").isEmpty());
    }

    @Test
    public void solvingEveryTenthLevelIsTracked() {
        // Position 9 is level 10; solving it logs only "Level10".
        playActivity activity = start(9);
        submitRight(activity);
        waitPause();
        assertEquals(List.of("Level10"), log("Analytics"));
    }

    @Test
    public void adsLoadAtStartReloadAfterShowAndRetryFailedLoadsWithGrowingDelay() {
        playActivity activity = start(0);
        // At start there are two "Ads" entries, and the banner's comes first.
        assertEquals(2, log("Ads").size());
        assertTrue(log("Ads").get(0).startsWith("banner loadAd"));
        activity.findViewById(R.id.giveUpBtn).performClick();
        // Giving up adds the show at index 2, then a reload of the interstitial at index 3.
        assertEquals("interstitial loadAd YOUR_AD_UNIT_ID", log("Ads").get(3));

        ShadowLog.clear();
        waitPause();
        activity.onAdLoadFailed("YOUR_AD_UNIT_ID", null);
        // The retry delay grows from 2000 to 4000 ms over these two load failures.
        assertEquals(2000, lastScheduledDelay());
        activity.onAdLoadFailed("YOUR_AD_UNIT_ID", null);
        assertEquals(4000, lastScheduledDelay());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // Both retries fire and log their loads; the stub's loads succeed.
        assertEquals(2, log("Ads").size());

        activity.onAdLoadFailed("YOUR_AD_UNIT_ID", null);
        // After a successful load, the next failure starts over at 2000 ms.
        assertEquals(2000, lastScheduledDelay());
    }

    @Test
    public void tappingTheFieldRestoresItAndTouchingElsewhereHidesTheKeyboard() {
        playActivity activity = start(0);
        EditText editText = activity.findViewById(R.id.editText);
        submit(activity, "wrong");
        // Tapping the field clears the wrong-answer colour and background.
        editText.performClick();
        assertEquals(Color.BLACK, editText.getCurrentTextColor());
        assertEquals(R.drawable.edit_text_bg, backgroundRes(editText));

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A single down event at (1, 1) is reused for both touches.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        imm.showSoftInput(editText, 0);
        editText.dispatchTouchEvent(down);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // A touch outside the field hides the keyboard that was shown.
        activity.findViewById(R.id.questionTV).dispatchTouchEvent(down);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
