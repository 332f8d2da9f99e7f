/*
 * Converts database activity rows into domain ActivityItem objects, one per row and in the same
 * order. Each field is passed across unchanged, and a Date built from perceive_time is added.
 */
package com.lorvorix.data.database;

import com.lorvorix.data.domain.ActivityItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DatabaseActivityItemKt {

    public static final List<ActivityItem> asDomainModel(List<DatabaseActivityItem> items) {
        // Pre-sizes the list to the input's size when the input is a collection, and to 10
        // otherwise.
        ArrayList<ActivityItem> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

        for (DatabaseActivityItem item : items) {
            // perceive_time is in seconds and may be null; a null value maps to the epoch (0 ms).
            // For example, 1500 becomes a Date at 1500000 ms.
            Long perceiveTime = item.getPerceive_time();
            // Arguments are positional, so their order must match the ActivityItem constructor
            // exactly. The raw perceive_time and the derived Date are both passed.
            ActivityItem activityItem = new ActivityItem(
                item.getUuid(), item.getAgent_version_code(), item.getGeoLat(), item.getGeoLng(),
                item.getInapp(), item.getLabel(),
                item.getNote(), item.getPedometer(), item.getPerceive_time(), item.getReceive_time(), item.getReported_position(),
                item.getReported_side(), item.getScienceCacheStatus(), item.getSeconds(), item.getStatus(), item.getSteps(),
                item.getTaskActivity(), item.getTaskContext(), item.getTaskName(), item.getTaskTag(), item.getTaskUUID(),
                item.isUploaded(), new Date((perceiveTime != null ? perceiveTime.longValue() : 0L) * 1000L), item.getWalk_score(), item.getExtraction_level(),
                item.getRating(), item.getTags(), item.getAposPatientId(), item.getAposShoes()
            );
            result.add(activityItem);
        }

        return result;
    }
}
