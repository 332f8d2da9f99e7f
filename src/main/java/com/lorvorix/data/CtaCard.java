/*
 * Lists every call-to-action card, each with a string id, a display title, a priority, an adapter
 * view type and a drawable. The five-argument constructor delegates with shouldLock set to false,
 * so only the constants that pass true are lockable.
 */
package com.lorvorix.data;

import com.ralvino.android.R;

public enum CtaCard {

    SET_GOALS("personalize_your_experience", "Personalize your OneStep experience", 100, 0, R.drawable.ic_small_card_goals_icon_new),
    MEETING("meeting", "Book your PT meeting", 200, 1, R.drawable.default_profile_image),
    ROM_KNEE_FLEX("rom_knee_flex", "Measure your knee flexion", 300, 2, R.drawable.activity_rom_knee_flexion),
    ROM_KNEE_EXT("rom_knee_ext", "Measure your knee extension", 400, 3, R.drawable.activity_knee_extension),
    ROM_HIP_FLEX("rom_hip_flex", "Measure your hip flexion", 500, 4, R.drawable.activity_rom_hip_flexion),
    ROM_HIP_EXT("rom_hip_ext", "Measure your hip extension", 700, 5, R.drawable.activity_rom_hip_extension),
    ROM_HIP_ADD("rom_hip_add", "Measure your hip adduction", 800, 6, R.drawable.activity_rom_hip_adduction),
    ROM_HIP_ABD("rom_hip_abd", "Measure your hip abduction", 900, 7, R.drawable.activity_rom_hip_abduction),
    ROM_KNEE_FLEX_PASSIVE("rom_knee_flexion_passive", "Measure your knee flexion passive", 1000, 8, R.drawable.activity_rom_prone_knee_flexion),
    RUNNING("running", "Go for a run", 1100, 9, R.drawable.running),
    STAIRS("stairs", "Negotiate stairs", 1200, 10, R.drawable.stairs),
    STS("sts", "Perform sit to stand test", 1300, 11, R.drawable.activity_sit_to_stand),
    TUG("tug", "Perform Timed up and go test", 1400, 12, R.drawable.activity_timed_up_and_go),
    REALTIME_FEEDBACK("realtime_feedback", "Measure your realtime feedback", 1500, 13, R.drawable.exact_step),
    /**
     * VAS and PARTNER_SHIP_QUES share priority 1600 and view type 14, so neither value alone tells
     * them apart.
     */
    VAS("vas", "Track your symptoms", 1600, 14, R.drawable.vas_card_img,true),
    PARTNER_SHIP_QUES("partner_ship_ques", "Your daily Check-in", 1600, 14, R.drawable.vas_card_img,true),
    LEFS("lefs", "Evaluate how you perform daily activities", 1700, 15, R.drawable.ic_small_card_lefs_icon_new, true),
    PSFS("psfs", "Take the PSFS Questionnaire", 1800, 16, R.drawable.psfs_img, true),
    FABQ("fabq", "Take the Fear-Avoidance Beliefs Questionnaire", 1900, 17, R.drawable.fabq_img, true),
    QUICK_DASH("quick_dash", "Take the QuickDASH Questionnaire", 2000, 18, R.drawable.quick_dash_image, true),
    OSWESTRY("oswestry", "Take the Oswestry Low Back Disability Questionnaire", 2100, 19, R.drawable.oswestry_img, true),
    NDI("ndi", "Take the NDI Questionnaire", 2200, 20, R.drawable.ndi_img, true),
    /**
     * View types follow declaration order from 0 to 21, with 14 used twice, and priorities never
     * fall in declaration order.
     */
    NPS("nps", "A quick survey", 2300, 21, R.drawable.ic_small_card_survery_icon_new);

    private final String id;
    private final String title;
    /**
     * priority is the only non-final field, so a card's ranking can change at run time.
     */
    private int priority;
    private final int viewType;
    private final int image;
    private final boolean shouldLock;

    CtaCard(final String id, final String title, final int priority, final int viewType, final int image) {
        this(id, title, priority, viewType, image, false);
    }

    CtaCard(final String id, final String title, final int priority, final int viewType, final int image, final boolean shouldLock) {
        this.id = id;
        this.title = title;
        this.priority = priority;
        this.viewType = viewType;
        this.image = image;
        this.shouldLock = shouldLock;
    }

    /**
     * The id is a separate key from the constant name; for example, ROM_KNEE_FLEX_PASSIVE has the
     * id rom_knee_flexion_passive.
     */
    public String getId() {
        return id;
    }

    public int getImage(){
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Each enum constant exists once per process, so a priority set here is seen by every user of
     * that constant until it is set again.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean getShouldLock(){
        return shouldLock;
    }
}
