// Stands in for the Sendbird UIKit: whether a screen's data could be loaded.
package com.sendbird.uikit.model;

public enum ReadyStatus {
    READY,
    ERROR
}
