/*
 * Builds the ordered list of home screen cards from a config object and hands it to an attached
 * adapter. updateCards clears the shared cards list and then adds cards for each of these sources:
 * distribution channel, plan, latest insight, meetings, the current course taken from the static
 * CourseCache, and enabled call-to-actions. It then sorts the list by card priority, assigns the
 * same list instance to cardsAdapter and redraws it. Some cards can be turned off with
 * PreferenceStore flags, which default to showing them. cardsAdapter must be set before
 * updateCards is called, or the call throws.
 */
package com.lorvorix.home.home;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.CelloApplication;
import com.lorvorix.data.CallToAction;
import com.lorvorix.data.ConfigObject;
import com.lorvorix.data.Course;
import com.lorvorix.data.LatestEvent;
import com.lorvorix.data.PlanConfig;
import com.lorvorix.data.UuidOnly;
import com.lorvorix.data.entities.DistributionChannel;

import core.app.course.CourseCache;
import core.app.home.cards.HomeCardsAdapter;
import db.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragmentViewModel extends AndroidViewModel {
    public final Context context;

    /**
     * Must be assigned before updateCards runs. The adapter receives the same list object as
     * cards, not a copy, so the next clear in updateCards also empties what the adapter holds
     * until it is notified again.
     */
    public HomeCardsAdapter cardsAdapter;

    /**
     * key is the string that call-to-action actions are matched against, and priority alone
     * decides the sort order, lowest first. ACTIVE_COURSE and COURSE_DONE share 100, and DEFAULT's
     * 50000 puts it after every other card.
     */
    public enum CardType {
        PARTNERSHIP("partnership", 90, 0),
        ACTIVE_COURSE("course", 100, 1),
        COURSE_DONE("course_finished", 100, 2),
        NEXT_COURSE("next_course", 110, 3),
        PRO_WELCOME_CARD("pro_welcome_card", 200, 4),
        TAKE_WALK("take_walk", 500, 5),
        FIRST_WALK("first_walk", 400, 6),
        SET_GOALS("set_goals", 700, 7),
        LEFS_QUESTIONNAIRE("lefs_questionnaire", 800, 9),
        COURSE_PREVIEW_BASIC("course_preview_basic", 900, 10),
        SCHEDULE_MEETING("schedule_meeting", 300, 11),
        UPCOMING_MEETING("upcoming_meeting", 600, 12),
        UPGRADE_CARD("upgrade_card", 1000, 13),
        PICK_YOUR_PT("pick_your_pt", 1100, 14),
        ADHERENCE("adherence",1200,15),
        ARTICLES("articles", 1300, 16),
        PROGRESS("progress",1400,17),
        INSIGHT("insight",1500,18),
        DEFAULT("default", 50000, 0);

        CardType(String key, int priority, int slot) {
            this.key = key;
            this.priority = priority;
            this.slot = slot;
        }

        public final String key;
        public final int priority;
        public final int slot;
    }

    /**
     * Reused across calls; updateCards rebuilds it in place rather than replacing it.
     */
    public List<CardType> cards = new ArrayList<>();

    public HomeFragmentViewModel(Context appContext) {
        super((CelloApplication) appContext);
        this.context = appContext;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateCards(ConfigObject configObject) {

        // Clearing first keeps repeated updates from piling duplicate cards onto the previous
        // result.
        if (!cards.isEmpty()) {
            cards.clear();
        }

        DistributionChannel dc = configObject.getDistributionChannel();
        if (dc != null && dc.getHomeScreenLogoImageUrl() != null) {
            cards.add(CardType.PARTNERSHIP);
        }

        PlanConfig plan = configObject.getPlanConfig();
        if (plan != null) {
            // Plan 0 with premium allowed gets the upgrade card, plus the pick-PT card unless that
            // flag was stored as false.
            if (plan.getAllowPremium()) {
                if (plan.getPlan() == 0) {
                    cards.add(CardType.UPGRADE_CARD);

                    if (PreferenceStore.getBoolean(context, "CelloConfig-CelloHomeCards-SHOW_CHOOSE_PT_CARD", true)) {
                        cards.add(CardType.PICK_YOUR_PT);
                    }
                }
            }

            // Any non-zero plan gets the pro welcome card unless its flag is stored as false. A
            // null plan adds none of these three cards.
            if (plan.getPlan() != 0) {
                if (PreferenceStore.getBoolean(context, "CelloConfig-CelloHomeCards-HOW_PRO_WELCOME_CARD", true)) {
                    cards.add(CardType.PRO_WELCOME_CARD);
                }
            }
        }

        // Progress and articles are added on every call, whatever the config holds.
        cards.add(CardType.PROGRESS);
        cards.add(CardType.ARTICLES);

        LatestEvent li = configObject.getEvents().getLatestInsight();
        if (li != null && li.getUuid() != null) {
            cards.add(CardType.INSIGHT);
        }

        if (configObject.getMeetings().getCta()) {
            cards.add(CardType.SCHEDULE_MEETING);
        }

        UuidOnly nm = configObject.getMeetings().getNext();
        if (nm != null && nm.getUuid() != null) {
            cards.add(CardType.UPCOMING_MEETING);
        }

        // Both the config and the cache must report a course. A cached status of 2 gives
        // COURSE_DONE (if its flag allows it), and any other status gives ACTIVE_COURSE.
        if (configObject.getCurrentCourse() != null) {
            Course currentCourse = CourseCache.currentCourse;
            if (currentCourse != null) {
                if (currentCourse.getStatus() != 2) {
                    cards.add(CardType.ACTIVE_COURSE);
                } else {
                    if (PreferenceStore.getBoolean(context, "CelloConfig-CelloHomeCards-SHOW_COMPLETED_COURSE_CARD", true)) {
                        cards.add(CardType.COURSE_DONE);
                    }
                }
            }
        }


        List<CallToAction> ctas = configObject.getCallToAction();
        if (ctas != null) {
            // Each enabled action is matched to the first card whose key equals it, so "set_goals"
            // adds SET_GOALS. Unknown actions are skipped. A card already added above can be added
            // again, as UPGRADE_CARD would be by an "upgrade_card" action.
            for (CallToAction cta : ctas) {
                if (cta.getEnabled()) {
                    CardType matchingCard = null;

                    for (CardType cardType : CardType.values()) {
                        if (Intrinsics.areEqual(cardType.key, cta.getAction())) {
                            matchingCard = cardType;
                            break;
                        }
                    }

                    if (matchingCard != null) {
                        cards.add(matchingCard);
                    }
                }
            }
        }

        // For example, PARTNERSHIP (90), PROGRESS (1400) and ARTICLES (1300) end up ordered
        // PARTNERSHIP, ARTICLES, PROGRESS.
        if (cards.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(cards, new CardPriorityComparator<>());
        }

        HomeCardsAdapter homeCardsAdapter = cardsAdapter;

        if (homeCardsAdapter != null) {
            // The whole list is swapped in, so the adapter is told the full data set changed
            // rather than individual items.
            homeCardsAdapter.cards = cards;
            RecyclerView.Adapter adapter = cardsAdapter;

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("homeCardsAdapter");
                throw null;
            }
        } else {
            // An unset adapter throws here, after the list has already been rebuilt and sorted.
            Intrinsics.throwUninitializedPropertyAccessException("homeCardsAdapter");
            throw null;
        }
    }

}
