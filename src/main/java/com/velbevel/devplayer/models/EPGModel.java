/*
 * Holds one guide programme as it moves from the parser into storage and onto the screen. All
 * fields start empty: the text fields are null and the two timestamps are 0. Each field is filled
 * by its setter, so readers must expect nulls and zero times on a programme that is not yet
 * complete.
 */
package com.velbevel.devplayer.models;

import org.jetbrains.annotations.Nullable;

/**
 * One programme of an XMLTV guide as EpgParser reads it and the epg table keeps it: start and stop
 * in XMLTV form ("yyyyMMddHHmmss +hhmm"), the channel id, title and description; the two
 * timestamps (UTC milliseconds) are worked out from start and stop by EpgHelper.
 */
public final class EPGModel {
    @Nullable
    private String title;
    /**
     * Kept as the raw XMLTV text with its offset; the parsed time is held in startTimeStamp.
     */
    @Nullable
    private String start;
    @Nullable
    private String stop;
    @Nullable
    private String desc;
    @Nullable
    private String channel;
    /**
     * Milliseconds since the epoch in UTC, so the offset in start and stop is already applied and
     * programmes from channels in different zones can be compared directly.
     */
    private long startTimeStamp;
    private long endTimeStamp;

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getStart() {
        return start;
    }

    public final void setStart(@Nullable String start) {
        this.start = start;
    }

    @Nullable
    public final String getStop() {
        return stop;
    }

    public final void setStop(@Nullable String stop) {
        this.stop = stop;
    }

    @Nullable
    public final String getDesc() {
        return desc;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    @Nullable
    public final String getChannel() {
        return channel;
    }

    public final void setChannel(@Nullable String channel) {
        this.channel = channel;
    }

    public final long getStartTimeStamp() {
        return startTimeStamp;
    }

    public final void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public final long getEndTimeStamp() {
        return endTimeStamp;
    }

    public final void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }
}
