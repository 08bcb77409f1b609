/*
 * Carries a list of DataBean records on top of whatever BaseEntry holds, and neither class
 * validates, converts or copies anything, so each getter returns exactly what the matching setter
 * last stored. The outer list and every record are plain mutable holders. No order of calls is
 * enforced, except that a getter reads null or 0 until its setter has run.
 */
package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

import java.util.List;

public class LivePlayBackEntry extends BaseEntry {
    /**
     * Null until setData runs, so a caller iterating it must check for null first; an empty list
     * passed in is kept as empty, not replaced.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later additions or removals through either
     * reference are also seen through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record can be created without an enclosing LivePlayBackEntry instance;
     * each of its 26 fields has one getter and one setter that pass the value through unchanged.
     */
    public static class DataBean {
        private String acodec;
        /**
         * Date and time values here, and in endDate and recordTime, are kept as raw strings with
         * no parsing or format check, so sorting or comparing them compares text; time arithmetic
         * needs parsing in the caller.
         */
        private String beginDate;
        /**
         * Kept as text, like fps, resolution and transcodeHeight; any numeric use needs parsing in
         * the caller, where Integer.parseInt would throw on non-numeric text or null.
         */
        private String duration;
        private String endDate;
        private String flashPublishPath;
        private String fps;
        private String imagePath;
        /**
         * The int fields imageType, playerID, videoQuality, videoSize and videoView default to 0,
         * so a record whose setter never ran cannot be told apart from one explicitly set to 0.
         */
        private int imageType;
        private String liveID;
        private String mediaFilePath;
        private int playerID;
        private String recordTime;
        private String resolution;
        private String title;
        private String transcodeFormat;
        private String transcodeHeight;
        private String urlPublishPath;
        private String vcodec;
        private String videoID;
        private String videoLabel;
        private String videoName;
        private int videoQuality;
        private int videoSize;
        /**
         * Typed as Object, so it holds whatever was passed in; callers must check its runtime type
         * before casting, since a wrong cast throws ClassCastException.
         */
        private Object videoStatus;
        private int videoView;
        private String watchPassword;

        public String getAcodec() {
            return acodec;
        }

        public void setAcodec(String acodec) {
            this.acodec = acodec;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getFlashPublishPath() {
            return flashPublishPath;
        }

        public void setFlashPublishPath(String flashPublishPath) {
            this.flashPublishPath = flashPublishPath;
        }

        public String getFps() {
            return fps;
        }

        public void setFps(String fps) {
            this.fps = fps;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getImageType() {
            return imageType;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public String getLiveID() {
            return liveID;
        }

        public void setLiveID(String liveID) {
            this.liveID = liveID;
        }

        public String getMediaFilePath() {
            return mediaFilePath;
        }

        public void setMediaFilePath(String mediaFilePath) {
            this.mediaFilePath = mediaFilePath;
        }

        public int getPlayerID() {
            return playerID;
        }

        public void setPlayerID(int playerID) {
            this.playerID = playerID;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTranscodeFormat() {
            return transcodeFormat;
        }

        public void setTranscodeFormat(String transcodeFormat) {
            this.transcodeFormat = transcodeFormat;
        }

        public String getTranscodeHeight() {
            return transcodeHeight;
        }

        public void setTranscodeHeight(String transcodeHeight) {
            this.transcodeHeight = transcodeHeight;
        }

        public String getUrlPublishPath() {
            return urlPublishPath;
        }

        public void setUrlPublishPath(String urlPublishPath) {
            this.urlPublishPath = urlPublishPath;
        }

        public String getVcodec() {
            return vcodec;
        }

        public void setVcodec(String vcodec) {
            this.vcodec = vcodec;
        }

        public String getVideoID() {
            return videoID;
        }

        public void setVideoID(String videoID) {
            this.videoID = videoID;
        }

        public String getVideoLabel() {
            return videoLabel;
        }

        public void setVideoLabel(String videoLabel) {
            this.videoLabel = videoLabel;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public int getVideoQuality() {
            return videoQuality;
        }

        public void setVideoQuality(int videoQuality) {
            this.videoQuality = videoQuality;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }

        /**
         * Returns the same reference that was stored, with no copy, so changes to a mutable object
         * made through it show in the record.
         */
        public Object getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(Object videoStatus) {
            this.videoStatus = videoStatus;
        }

        public int getVideoView() {
            return videoView;
        }

        public void setVideoView(int videoView) {
            this.videoView = videoView;
        }

        public String getWatchPassword() {
            return watchPassword;
        }

        public void setWatchPassword(String watchPassword) {
            this.watchPassword = watchPassword;
        }
    }
}
