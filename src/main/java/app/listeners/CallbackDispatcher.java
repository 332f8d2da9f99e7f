/*
 * Adapts one object to many single-method callback interfaces from several libraries. Whichever
 * interface method the library calls, that method casts the stored arg1 and arg2 to the types its
 * target static helper expects and forwards them with the callback's own parameters. The int kind
 * picks the helper only in the methods that switch on it; the other methods ignore it. All three
 * fields are final and set once by a constructor, so a dispatcher must be built with the kind and
 * argument types of the callback it will serve. A mismatch surfaces as a ClassCastException when
 * the callback fires, not at construction.
 */
package app.listeners;

import playback.EventData;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.concurrent.futures.n_2;
import androidx.media3.common.F_2;
import androidx.media3.common.K0_2;
import androidx.media3.common.Metadata;
import androidx.media3.common.Q0_2;
import androidx.media3.common.S0_2;
import androidx.media3.common.X0_2;
import androidx.media3.common.l_2;
import androidx.media3.common.q0_2;
import androidx.media3.common.t0_2;
import androidx.media3.common.util.r_2;
import androidx.media3.common.x0_2;
import androidx.media3.common.x_2;
import androidx.media3.exoplayer.analytics.A_2;
import androidx.media3.exoplayer.analytics.d_2;
import androidx.media3.exoplayer.trackselection.u_2;
import androidx.navigation.X_2;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.t_2;

import com.lorvorix.clinician.ClinicianMainActivity;
import com.lorvorix.clinician.InvitePatientAppActivity;
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity;
import com.lorvorix.main.MainActivity;
import com.lorvorix.main.menu.settings.SettingsFragment;
import com.lorvorix.simplifiedApp.SimplifiedActivity;
import com.facebook.cache.common.m_2;
import com.facebook.imagepipeline.cache.i_2;
import com.facebook.imagepipeline.image.g_2;
import com.google.android.datatransport.runtime.scheduling.persistence.y_2;
import com.google.android.exoplayer2.audio.o_2;
import com.google.android.exoplayer2.e1_2;
import com.google.android.exoplayer2.text.f_2;
import com.google.android.exoplayer2.util.C_2;
import com.google.android.exoplayer2.util.D_2;
import com.google.android.material.navigation.p_2;
import com.google.android.material.navigation.v_2;
import com.google.android.material.tabs.k_2;
import com.google.android.material.tabs.q_2;
import com.hbb20.CountryCodePicker;
import com.hbb20.w_2;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserListView;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.e0_2;

/** Dispatches library callbacks to their handlers, chosen by {@code kind}. */
public final class CallbackDispatcher
    implements q_2,
        androidx.media3.common.util.q_2,
        r_2,
        androidx.media3.exoplayer.trackselection.r_2,
        v_2,
        n_2,
        p_2,
        w_2,
        t_2,
        m_2,
        CriticalSection,
        com.google.android.datatransport.runtime.scheduling.persistence.v_2,
        C_2,
        D_2 {
    /**
     * Selects the branch in invoke(Object), create, execute, onConfigureTab and
     * onNavigationItemSelected. It is never range-checked, so any value without its own case runs
     * that method's default branch.
     */
    public final int kind;
    /**
     * Both arguments are untyped; the type each must have depends on which interface method and
     * which kind will be called, and they are cast only at call time.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Takes kind last although the fields list it first. Nothing is validated here: a null
     * argument passes the later casts and reaches the helper as null.
     */
    public CallbackDispatcher(Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 1, 2 and 4 to 11 forward to media3 analytics helpers on A_2, each expecting a
        // different arg2 type. There is no case 3, so kind 3, like 0 or 18, reaches the default
        // branch and needs an exoplayer2 b_2 and an f_2. Example: kind 7 requires arg2 to be a
        // List and calls A_2.Y.
        switch (kind) {
            case 1 -> A_2.U((androidx.media3.exoplayer.analytics.b_2) arg1, (q0_2) arg2, (d_2) listener);
            case 2 -> A_2.j0((androidx.media3.exoplayer.analytics.b_2) arg1, (t0_2) arg2, (d_2) listener);
            case 4 -> A_2.l0((androidx.media3.exoplayer.analytics.b_2) arg1, (l_2) arg2, (d_2) listener);
            case 5 -> A_2.e0((androidx.media3.exoplayer.analytics.b_2) arg1, (Metadata) arg2, (d_2) listener);
            case 6 -> A_2.h0((androidx.media3.exoplayer.analytics.b_2) arg1, (S0_2) arg2, (d_2) listener);
            case 7 -> A_2.Y((androidx.media3.exoplayer.analytics.b_2) arg1, (List) arg2, (d_2) listener);
            case 8 -> A_2.c0((androidx.media3.exoplayer.analytics.b_2) arg1, (x_2) arg2, (d_2) listener);
            case 9 -> A_2.f((androidx.media3.exoplayer.analytics.b_2) arg1, (X0_2) arg2, (d_2) listener);
            case 10 -> A_2.B((androidx.media3.exoplayer.analytics.b_2) arg1, (EventData) arg2, (d_2) listener);
            case 11 -> A_2.r((androidx.media3.exoplayer.analytics.b_2) arg1, (Q0_2) arg2, (d_2) listener);
            // Cases 26, 27 and the default use the exoplayer2 analytics types, so arg1 and the
            // listener must come from that package; the same-named media3 classes would fail the
            // cast.
            case 26 ->
                    com.google.android.exoplayer2.analytics.w_2.U(
                            (com.google.android.exoplayer2.analytics.b_2) arg1,
                            (o_2) arg2,
                            (com.google.android.exoplayer2.analytics.d_2) listener);
            case 27 ->
                    com.google.android.exoplayer2.analytics.w_2.Y(
                            (com.google.android.exoplayer2.analytics.b_2) arg1,
                            (com.google.android.exoplayer2.X0_2) arg2,
                            (com.google.android.exoplayer2.analytics.d_2) listener);
            default ->
                    com.google.android.exoplayer2.analytics.w_2.d0(
                            (com.google.android.exoplayer2.analytics.b_2) arg1,
                            (f_2) arg2,
                            (com.google.android.exoplayer2.analytics.d_2) listener);
        }
    }

    // Note the order: the first list is stored as arg2, the second as arg1.
    public CallbackDispatcher(List arg2, List arg1) {
        // Kind 18 has no case in onConfigureTab, so there it runs the default branch, which passes
        // arg2 before arg1: new CallbackDispatcher(a, b) ends up calling configureTab(a, b, tab,
        // position).
        this.kind = 18;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Ignores kind; arg1 must be the A_2 instance itself, which the static helper receives
     * together with the listener and the event flags.
     */
    @Override
    public void invoke(Object listener, F_2 flags) {
        A_2.G((A_2) arg1, (x0_2) arg2, (d_2) listener, flags);
    }

    /**
     * The exoplayer2 counterpart of the method above, also ignoring kind; here arg1 must be an
     * exoplayer2 analytics w_2.
     */
    @Override
    public void invoke(Object listener, com.google.android.exoplayer2.util.r_2 flags) {
        com.google.android.exoplayer2.analytics.w_2.V(
                (com.google.android.exoplayer2.analytics.w_2) arg1,
                (e1_2) arg2,
                (com.google.android.exoplayer2.analytics.d_2) listener,
                flags);
    }

    /**
     * Ignores kind; the incoming value must be a SQLiteDatabase, arg2 is a String handed to y_2.g
     * alongside it, and the helper's result is returned unchanged.
     */
    @Override
    public Object apply(Object value) {
        SQLiteDatabase db = (SQLiteDatabase) value;
        return y_2.g((y_2) arg1, (String) arg2, db);
    }

    /**
     * Ignores kind; arg2 is passed through as a plain Object, and whatever the helper returns
     * becomes the attachCompleter result.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.l_2 completer) {
        return androidx.privacysandbox.ads.adservices.java.internal.b_2.a((e0_2) arg1, arg2, completer);
    }

    @Override
    public List create(int rendererIndex, K0_2 trackGroups, int[] supportedMaskedTrackTypes) {
        // Kind 12 supplies arg2 as an int array to u_2.d; every other kind supplies it as a String
        // to u_2.b. Both receive the renderer index, track groups and supported-type mask as
        // given.
        return switch (kind) {
            case 12 ->
                    u_2.d(
                            (androidx.media3.exoplayer.trackselection.l_2) arg1,
                            (int[]) arg2,
                            rendererIndex,
                            trackGroups,
                            supportedMaskedTrackTypes);
            default ->
                    u_2.b(
                            (androidx.media3.exoplayer.trackselection.l_2) arg1,
                            (String) arg2,
                            rendererIndex,
                            trackGroups,
                            supportedMaskedTrackTypes);
        };
    }

    @Override
    public Object execute() {
        // Kind 23 treats arg2 as an Iterable for n_2.e; any other kind treats it as a HashMap for
        // n_2.h. In both branches arg1 is the n_2 instance, and the helper's value is returned.
        return switch (kind) {
            case 23 ->
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2.e(
                            (com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2) arg1,
                            (Iterable) arg2);
            default ->
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2.h(
                            (com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2) arg1,
                            (HashMap) arg2);
        };
    }

    @Override
    public void onConfigureTab(k_2 tab, int position) {
        // Kind 0 uses arg1 as the EmojiReactionUserListView. Every other kind, including the 18
        // set by the list constructor, calls configureTab with both args as lists.
        switch (kind) {
            case 0 ->
                    EmojiReactionUserListView.a(
                            (EmojiReactionUserListView) arg1, (List) arg2, tab, position);
            default ->
                    ClinicianPatientActivity.configureTab(
                            (List) arg2, (List) arg1, tab, position);
        }
    }

    /**
     * Ignores kind; passes the activity from arg1 and the picker from arg2.
     */
    @Override
    public void onCountrySelected() {
        InvitePatientAppActivity.onCountryChanged(
                (InvitePatientAppActivity) arg1, (CountryCodePicker) arg2);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The chosen helper's boolean is returned as-is. The argument order differs by kind: kind
        // 14 takes the X_2 from arg1, while 19, 16 and the default take it from arg2 and the
        // activity from arg1. Any kind other than 14, 19 and 16 goes to SimplifiedActivity.
        return switch (kind) {
            case 14 ->
                    androidx.navigation.ui.n_2.a(
                            (X_2) arg1,
                            (com.google.android.material.navigation.x_2) arg2,
                            item);
            case 19 ->
                    MainActivity.onMainTabSelected(
                            (MainActivity) arg1, (X_2) arg2, item);
            case 16 ->
                    ClinicianMainActivity.onBottomNavItemSelected(
                            (ClinicianMainActivity) arg1,
                            (X_2) arg2,
                            item);
            default ->
                    SimplifiedActivity.handleBottomNavItemSelected(
                            (SimplifiedActivity) arg1,
                            (X_2) arg2,
                            item);
        };
    }

    /**
     * Ignores kind; arg1 is cast to Context and arg2 to SwitchPreference, and the helper's boolean
     * is returned to the caller.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return SettingsFragment.handleForceBgChange(
                (Context) arg1, (SwitchPreference) arg2, preference, newValue);
    }

    /**
     * Ignores kind; the helper receives arg1 as a g_2, arg2 as an i_2 and the stream to write to.
     */
    @Override
    public void write(OutputStream outputStream) {
        i_2.a((g_2) arg1, (i_2) arg2, outputStream);
    }
}
