/*
 * Adapts MainActivity's static callbacks to a Kotlin Function1, with kind choosing which callback
 * runs and activity passed as its first argument.
 */
package com.lorvorix.main;

import kotlin.jvm.functions.Function1;

import com.lorvorix.main.showCase.BubbleShowCase;
import com.lorvorix.utils.Event;

public final class MainActivityDispatcher implements Function1<Object, Object> {
	public final int kind;
	public final MainActivity activity;

	public MainActivityDispatcher(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object arg) {
		// Kinds 0 to 5 are fixed; every other kind, negatives included, goes to
		// onSendbirdCountLoaded. arg is cast to the type that callback expects, so a mismatched
		// argument throws ClassCastException.
		switch (this.kind)
		{
            case 0:
				return MainActivity.onTodayShowCaseShown(this.activity, (BubbleShowCase)arg);

			case 1:
				return MainActivity.onSendbirdCountForDialog(this.activity, ((Integer) arg));

			case 2:
				return MainActivity.onChatShowCaseShown(this.activity, (BubbleShowCase)arg);

			case 3:
				return MainActivity.onMeasurementsShowCaseShown(this.activity, (BubbleShowCase)arg);

			case 4:
				return MainActivity.onJourneyShowCaseShown(this.activity, (BubbleShowCase)arg);

            case 5:
                return MainActivity.onInAppUpdateEvent(this.activity, (Event)arg);

            default:
                return MainActivity.onSendbirdCountLoaded(this.activity, ((Integer) arg));
		}
	}
}
