/*
 * Shows a scrollable list of 35 Spanish grammar lessons and opens the chosen lesson screen,
 * putting an interstitial ad in front of it when one is ready. Five parallel arrays hold each
 * row's picture, title, summary, lesson label and duration, and the inner adapter reads them by
 * list position to build rows. A tap first passes a three-second guard, then its position selects
 * one lesson activity. That activity starts at once when no ad is loaded, or from the ad's close
 * callback when one is shown. The interstitial is created and loaded in both onCreate and
 * onResume, so each return to this screen requests a fresh ad for the next tap.
 */
package app.android.mobile.intensivo;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Activity that owns the lesson list, the interstitial instance and the timestamp of the last
 * accepted tap; all of these are read and written only from lifecycle and UI callbacks.
 */
public class AllLessons extends AppCompatActivity {

    /**
     * Found in onCreate; the adapter's row count decides which positions the click handler can
     * receive.
     */
    ListView listview;
    /**
     * Drawable for each row, indexed by list position. Its length, 35, is the row count returned
     * by getCount, so every other array below must have at least as many entries or getView throws
     * ArrayIndexOutOfBoundsException for the last rows.
     */
    Integer [] IMAGES ={ R.drawable.lesson_1_read_resized,R.drawable.lesson_2_read_resized,R.drawable.lesson_3_read_resized,
            R.drawable.lesson_4_read_resized,R.drawable.lesson_5_read_resized,R.drawable.lesson_6_read_resized,R.drawable.lesson_7_read_resized,
            R.drawable.lesson_8_read_resized,R.drawable.lesson_9_read_resized,R.drawable.lesson_10_read_resized,R.drawable.lesson_11_read_resized,
            R.drawable.lesson_12_read_resized,R.drawable.lesson_13_read_resized,R.drawable.lesson_14_read_resized,R.drawable.lesson_15_read_resized,
            R.drawable.lesson_16_read_resized,R.drawable.lesson_17_read_resized,R.drawable.lesson_18_read_resized,R.drawable.lesson_19_read_resized,
            R.drawable.lesson_20_read_resized,R.drawable.lesson_21_read_resized,
            R.drawable.lesson_22_read_resized,R.drawable.lesson_23_read_resized,R.drawable.lesson_24_read_resized,R.drawable.lesson_25_read_resized,
            R.drawable.lesson_26_read_resized,R.drawable.lesson_27_read_resized,R.drawable.lesson_28_read_resized,R.drawable.lesson_29_read_resized,
            R.drawable.lesson_30_read_resized,R.drawable.lesson_31_read_resized,R.drawable.lesson_32_read_resized,R.drawable.lesson_33_read_resized,
            R.drawable.lesson_34_read_resized,R.drawable.lesson_35_read_resized};
    /**
     * Row titles in the same order as IMAGES. Entry i names the lesson that the click branch for
     * position i opens; for example, index 27 "The Verb Gustar | To like" is handled by the
     * position==27 branch that starts TwentyEighthLesson.
     */
    String [] NAMES={"The verb Ser","The verb Estar","The verb Tener","The verb Haber","Gender of nouns -Part 1",
            "Gender of nouns -Part 2","Gender of nouns -Part 3","Gender of nouns -Part 4","Gender of nouns -Part 5",
            "Gender of nouns -Part 6","Forming the plural -Part 1","Forming the plural -Part 2","Forming the plural -Part 3",
            "Forming the plural -Part 4","The Present Tense - Part 1","The Present Tense - Part 2",
            "The Present Tense - Part 3","Stem-Changing Verbs - Part 1","Stem-Changing Verbs - Part 2",
            "Stem-Changing Verbs - Part 3","10 Irregular Spanish Verbs","The Verb Conocer Vs Saber",
            "The Verb Ir + a + Infinitive","Possessive Determiners","Possessive Pronouns","Hay que + Infinitive",
            "The Indirect Object Pronouns","The Verb Gustar | To like","Reflexive Verbs","Estoy hablando | am talking",
            "Pretérito perfecto simple","Pretérito imperfecto","Estaba hablando | was talking","The Simple Future",
            "Spanish Cardinal Numbers"};
    /**
     * Second line of each row, one entry per position; index 0 pairs with "The verb Ser" and index
     * 34 with "Spanish Cardinal Numbers".
     */
    String[] Description={"The usage of verb to be with subject pronouns","The second verb to be with subject pronouns",
            "The usage of verb to have with subject pronouns","The auxiliary verb to have with subject pronouns",
            "The main rule that determines the gender of nouns","The gender of nouns that don't end with -o nor -a",
            "Easy general rules that determine feminine nouns","Common nouns that could be used for both genders",
            "Common masculine nouns that end with the letter -a","Common feminine nouns that end with the letter -o",
            "The general rule to form the spanish plural nouns","The plural forms of the definite articles -el & -la",
            "The plural of the indefinite articles -un & -una","How to form the plural with nouns that end with -z",
            "Regular verbs that end with -ar in the present","Regular verbs that end with -er in the present",
            "Regular verbs that end with -ir in the present","Verbs that have an extra conjugation -o to -ue",
            "Verbs that have an extra conjugation -e to -ie","Verbs that have an extra conjugation -e to -i",
            "The 10 most common irregular verbs in Spanish","Both mean the same, but how to use each one of them?",
            "A grammar rule to say I am going to do something","The equivalent possessive determiners in Spanish",
            "The equivalent possessive pronouns in Spanish","One should do something, explanation and usage",
            "the indirect object pronouns and how to use them","How to use the Verb Gustar in the present tense",
            "What are the Reflexive verbs and how to use them?","Grammar rule: Estar in the present + Verb + ando | iendo = to be doing",
            "A Spanish tense to use with completed past actions","A Spanish tense to use with past actions related to other actions",
            "Grammar rule: Estar in the imperfect + Verb + ando | iendo = was doing","We use it to describe events that will occur in the far future",
            "Learn the Spanish Cardinal Numbers and how to use them in sentences"};
    /**
     * Short labels shown in the R.id.L01 view; the label for position i is "L" followed by i + 1,
     * so position 0 shows "L1" and position 34 shows "L35".
     */
    String[] LESSON={"L1","L2","L3","L4","L5","L6","L7","L8","L9","L10","L11","L12","L13","L14","L15",
            "L16","L17","L18","L19","L20",
            "L21","L22","L23","L24","L25","L26","L27","L28","L29","L30","L31","L32","L33","L34","L35"};
    /**
     * Duration text per row, displayed as given and never parsed. Most entries are "40m", while
     * positions 20 to 26 carry other values; position 20 ("10 Irregular Spanish Verbs") shows
     * "100m" and position 21 shows "20m".
     */
    String[] TIME={"40m","40m","40m","40m","40m","40m","40m","40m","40m","40m","40m","40m","40m",
            "40m","40m","40m","40m","40m","40m","40m","100m","20m","20m","30m","30m","30m","30m",
            "40m","40m","40m","40m","40m","40m","40m","40m"};

    AdView mAdView;
    /**
     * The interstitial that every click branch shows and attaches its listener to. onCreate and
     * onResume each replace it with a new instance, and the click handler reads the field at tap
     * time, so it always works on whichever instance was created last.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Uptime in milliseconds of the last accepted tap; starting at 0 lets the first tap through
     * once the device has been up for at least three seconds.
     */
    private long mLastClickTime = 0;

    /**
     * Builds the list, starts an ad load and installs the tap handler; it runs once per activity
     * instance, before onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_lessons);
        // The cast assumes R.id.Lista in activity_all_lessons is a ListView; the field must be set
        // before the adapter and click listener are attached below.
        listview =(ListView)findViewById(R.id.Lista);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //Interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so changing ad2 changes the unit requested
        // here and in onResume alike.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad2));
        // Loading is asynchronous: isLoaded stays false until the request completes, so a tap that
        // arrives earlier skips the ad and opens the lesson directly.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // One adapter instance serves the whole list and reads the outer arrays directly, so their
        // lengths must stay consistent while the list is shown.
        Customized Custom= new Customized();
        listview.setAdapter(Custom);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Debounces the tap, then dispatches on position. Positions 0 to 6 sit in one else-if
            // chain and 7 to 34 in separate ifs, but each test compares against a different
            // constant, so at most one branch runs per tap. Only the position argument is used;
            // the adapter's item and id values are not consulted.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Preventing Multiple Clicks on a list item

                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
                    // Taps within 3000 ms of the last accepted one end here without touching
                    // mLastClickTime. For example, with an accepted tap at 10000 ms, a tap at
                    // 11500 gives 1500 < 3000 and is dropped, while one at 13200 gives 3200 and
                    // passes.
                    return;
                }
                // Records the time only after the tap passed the guard; elapsedRealtime counts
                // from boot and does not follow wall-clock changes, so adjusting the device time
                // cannot shorten or stretch the window.
                mLastClickTime = SystemClock.elapsedRealtime();

                // Position 0 is the first row ("The verb Ser", L1) and leads to FirstLesson.
                if(position==0) {
                    // A loaded ad is shown instead of starting the lesson now, and the lesson then
                    // starts from onAdClosed below; without a loaded ad the lesson opens
                    // immediately.
                    if (mInterstitialAd.isLoaded()) {
                        // No reload is requested here; the next ad comes from the load in
                        // onResume, which runs when this screen comes back to the front.
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, FirstLesson.class);
                        // Direct start, used when the ad has not finished loading or has failed;
                        // the listener set just after is attached without being triggered by this
                        // tap.
                        startActivity(intent);
                }
                // Each accepted tap replaces any earlier listener on the current instance, so a
                // close callback always opens the lesson chosen by the latest tap.
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // On the ad path, closing the ad is the moment the chosen lesson starts.
                        // This activity is not finished, so Back from the lesson returns here and
                        // triggers onResume.
                        Intent intent = new Intent(AllLessons.this, FirstLesson.class);
                        startActivity(intent);

                    }
                    // The remaining callbacks are empty. A failed load leaves isLoaded false,
                    // which sends the next tap down the direct path.
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }else if(position==1) {

                    // Position 1, the second row ("The verb Estar", L2), targets SecondLesson on
                    // both paths: directly when no ad is ready, otherwise from onAdClosed once the
                    // ad is dismissed.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, SecondLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, SecondLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }else if(position==2) {

                    // Position 2 ("The verb Tener", L3) goes to ThirdLesson. As in every branch,
                    // the class appears twice, and both uses must change together or the ad and
                    // no-ad paths open different screens.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirdLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirdLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }else if(position==3) {

                    // Position 3 ("The verb Haber", L4, shown as "40m") opens ForthLesson.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ForthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ForthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }else if(position==4) {

                    // Position 4 begins the six gender-of-nouns rows; "Gender of nouns -Part 1"
                    // (L5) maps to FifthLesson.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, FifthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, FifthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }else if(position==5) {

                    // Position 5 ("Gender of nouns -Part 2", L6) maps to SixthLesson through the
                    // same show-or-start choice.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, SixthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, SixthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }else if(position==6) {

                    // Position 6 ("Gender of nouns -Part 3", L7) is the last case of the else-if
                    // chain and opens SeventhLesson.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, SeventhLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, SeventhLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // From position 7 onward each case is a separate if rather than part of the chain. A
            // tap on positions 0 to 6 still evaluates these tests, but none match, so only one
            // lesson starts per tap. Position 7 ("Gender of nouns -Part 4", L8) opens LessonEight.
            if(position==7){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, LessonEight.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, LessonEight.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 8 ("Gender of nouns -Part 5", L9) opens NinthLesson.
            if(position==8){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, NinthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, NinthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 9, the last gender row ("Gender of nouns -Part 6", L10), opens TenthLesson.
            if(position==9){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 10 starts the four plural rows: "Forming the plural -Part 1" (L11) leads to
            // EleventhLesson.
            if(position==10){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, EleventhLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, EleventhLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 11 ("Forming the plural -Part 2", L12) leads to TwelvethLesson.
            if(position==11){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwelvethLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwelvethLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 12 ("Forming the plural -Part 3", L13) leads to ThirteenthLesson.
            if(position==12){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirteenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirteenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 13 ("Forming the plural -Part 4", L14) leads to FourteenthLesson.
            if(position==13){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, FourteenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, FourteenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 14 begins the present-tense rows; "The Present Tense - Part 1" (L15) opens
            // FifteenthLesson.
            if(position==14){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, FifteenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, FifteenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 15 ("The Present Tense - Part 2", L16) opens SixteenthLesson.
            if(position==15){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, SixteenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, SixteenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 16 ("The Present Tense - Part 3", L17) opens SeventeenthLesson.
            if(position==16){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, SeventeenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, SeventeenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 17 ("Stem-Changing Verbs - Part 1", L18) opens EighteenthLesson.
            if(position==17){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, EighteenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, EighteenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 18 ("Stem-Changing Verbs - Part 2", L19) opens NineteenthLesson.
            if(position==18){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, NineteenthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, NineteenthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 19 ("Stem-Changing Verbs - Part 3", L20) opens TwintiethLesson.
            if(position==19){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwintiethLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwintiethLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 20 ("10 Irregular Spanish Verbs", L21, listed as "100m") opens
            // TwentyFirstLesson.
            if(position==20){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwentyFirstLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwentyFirstLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 21 ("The Verb Conocer Vs Saber", L22) opens TwentySecondLesson; its unused
            // callbacks are written on single lines but behave like the others.
            if(position==21){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwentySecondLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwentySecondLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {}
                    public void onAdLeftApplication() {}
                    public void onAdLoaded() {}
                    public void onAdOpened() {}
                });

            }
            // Position 22 ("The Verb Ir + a + Infinitive", L23) opens TwentyThirdLesson.
            if(position==22){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwentyThirdLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwentyThirdLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 23 ("Possessive Determiners", L24) opens TwentyFourthLesson.
            if(position==23){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwentyFourthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwentyFourthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {}
                    public void onAdLeftApplication() {}
                    public void onAdLoaded() {}
                    public void onAdOpened() {}
                });

            }
            // Position 24 ("Possessive Pronouns", L25) opens Twenty_Fifth_Lesson, whose name is
            // used as it stands on both paths.
            if(position==24){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, Twenty_Fifth_Lesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, Twenty_Fifth_Lesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 25 ("Hay que + Infinitive", L26) opens Twenty_Sixth_Lesson.
            if(position==25){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, Twenty_Sixth_Lesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, Twenty_Sixth_Lesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 26 ("The Indirect Object Pronouns", L27) opens TwentySeventhLesson.
            if(position==26){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwentySeventhLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwentySeventhLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 27 ("The Verb Gustar | To like", L28) opens TwentyEighthLesson.
            if(position==27){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwentyEighthLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwentyEighthLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 28 ("Reflexive Verbs", L29) opens TwentyNinethLesson.
            if(position==28){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, TwentyNinethLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, TwentyNinethLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 29 ("Estoy hablando | am talking", L30) opens ThirtiethLesson.
            if(position==29){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirtiethLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirtiethLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 30 ("Pretérito perfecto simple", L31) opens ThirtiethOneLesson.
            if(position==30){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirtiethOneLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirtiethOneLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 31 ("Pretérito imperfecto", L32) opens ThirtiethTwoLesson.
            if(position==31){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirtiethTwoLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirtiethTwoLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 32 ("Estaba hablando | was talking", L33) opens ThirtiethThreeLesson.
            if(position==32){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirtiethThreeLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirtiethThreeLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 33 ("The Simple Future", L34) opens ThirtiethFourLesson.
            if(position==33){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirtiethFourLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirtiethFourLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            // Position 34, the last row ("Spanish Cardinal Numbers", L35), opens
            // ThirtiethFiveLesson. Adding a row means extending all five arrays and adding a
            // branch here; without a branch, a tap on the new row only updates mLastClickTime and
            // opens nothing.
            if(position==34){

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }else{
                        Intent intent = new Intent(AllLessons.this, ThirtiethFiveLesson.class);
                        startActivity(intent);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(AllLessons.this, ThirtiethFiveLesson.class);
                        startActivity(intent);

                    }
                    public void onAdFailedToLoad(int errorCode) {
                    }
                    public void onAdLeftApplication() {
                    }
                    public void onAdLoaded() {
                    }
                    public void onAdOpened() {
                    }
                });

            }
            }
        });
    }


    //Class Customized
    class Customized extends BaseAdapter {

        /**
         * The row count comes from IMAGES alone. Its 35 drawables give positions 0 to 34, which is
         * exactly the range the click branches cover.
         */
        @Override
        public int getCount() {

            return IMAGES.length;
        }

        @Override
        public Object getItem(int position) {
            // No item object is exposed; anything that needs a row's data uses the position to
            // index the outer arrays instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart; the click handler relies on
            // position instead.
            return 0;
        }

        /**
         * Inflates a fresh row on each call and never reuses convertView, so every field of the
         * row is set from the arrays for this position alone.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view=getLayoutInflater().inflate(R.layout.my_new_list_view_item_interview,null);
            // These ids must exist in my_new_list_view_item_interview with the view types cast
            // here; otherwise the cast fails or a null view breaks the setter calls below.
            ImageView titleimage=(ImageView)view.findViewById(R.id.titleimage);
            TextView titleName=(TextView)view.findViewById(R.id.titleNoNumber);
            TextView description=(TextView)view.findViewById(R.id.description);
            TextView lessonpart = (TextView)view.findViewById(R.id.L01);
            TextView time = (TextView)view.findViewById(R.id.time);

            // All five arrays are read with the same index, which keeps picture, title, summary,
            // label and time aligned. For example, position 21 fills in lesson_22_read_resized,
            // "The Verb Conocer Vs Saber", "L22" and "20m".
            titleimage.setImageResource(IMAGES[position]);
            titleName.setText(NAMES[position]);
            description.setText(Description[position]);
            lessonpart.setText(LESSON[position]);
            time.setText(TIME[position]);

            return view;
        }
    }

    /**
     * Runs after onCreate on first start, and again whenever the user returns from a lesson or an
     * ad. A new interstitial is created and loaded each time, so the next tap has a fresh ad to
     * try.
     */
    @Override
    public void onResume() {
        // The Activity lifecycle requires the super call; the ad setup follows it.
        super.onResume();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //Interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The fresh instance has no listener until the next accepted tap sets one, so any close
        // callback opens the lesson chosen after this reload.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad2));
        // Replacing the field drops the instance created in onCreate. On first launch, this second
        // request is therefore the only one the click handler can show.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
