package com.google.android.gms.cast.framework.media;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the media options of the cast
 * options: the notification options and the class name of the expanded controls activity.
 */
public class CastMediaOptions {
    private final NotificationOptions notificationOptions;
    private final String expandedControllerActivityClassName;

    CastMediaOptions(NotificationOptions notificationOptions, String expandedControllerActivityClassName) {
        this.notificationOptions = notificationOptions;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    /** Builds the media options. */
    public static class Builder {
        private NotificationOptions notificationOptions;
        private String expandedControllerActivityClassName;

        /** Nothing here shows an image that the picker would choose, so it is not kept. */
        public Builder setImagePicker(ImagePicker imagePicker) {
            // Google Cast's CastMediaOptions keeps the picker and gives it back from
            // getImagePicker; this stub has no such getter.
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            this.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(notificationOptions, expandedControllerActivityClassName);
        }
    }
}
