package com.google.android.gms.cast.framework.media;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the media options of the cast
 * options: the image picker, the notification options and the class name of the expanded
 * controls activity.
 */
public class CastMediaOptions {
    private final ImagePicker imagePicker;
    private final NotificationOptions notificationOptions;
    private final String expandedControllerActivityClassName;

    CastMediaOptions(ImagePicker imagePicker, NotificationOptions notificationOptions, String expandedControllerActivityClassName) {
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
    }

    public ImagePicker getImagePicker() {
        return imagePicker;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    /** Builds the media options. */
    public static class Builder {
        private ImagePicker imagePicker;
        private NotificationOptions notificationOptions;
        private String expandedControllerActivityClassName;

        public Builder setImagePicker(ImagePicker imagePicker) {
            this.imagePicker = imagePicker;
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
            return new CastMediaOptions(imagePicker, notificationOptions, expandedControllerActivityClassName);
        }
    }
}
