/*
 * Carries a single DataBean record, not a list, on top of BaseEntry; getData returns null until
 * setData runs. The record's 17 fields each pass through a plain getter and setter unchanged, with
 * no validation.
 */
package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

public class WeikeDetailEntry extends BaseEntry {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Its gradeId, isOwn, knowledgePoint, lecturer, periodId, resourceId, subjectId, topic and
     * topicId fields match those of ZhishidianVideoEntry.DataBean by name and type, but the two
     * classes share no supertype, so moving data between them means copying each of the nine
     * fields.
     */
    public static class DataBean {
        /**
         * Nothing ties pptType or pptUrl to hasPpt; either string can be set or left null
         * regardless of hasPpt's value.
         */
        private String pptType;
        private String pptUrl;
        /**
         * hasPpt and isOwn are int, not boolean, so any int the setter receives is kept as is;
         * code treating them as flags must itself decide how to read values it does not expect.
         */
        private int hasPpt;
        /**
         * Held as a plain int with no unit or scale in the code, and it reads 0 both when set to 0
         * and when setMoney never ran.
         */
        private int money;
        private String videoUrl;
        private int gradeId;
        private int isOwn;
        private String knowledgePoint;
        private String lecturer;
        private String lecturerIntro;
        private int periodId;
        private int resourceId;
        private int subjectId;
        private String topic;
        private int topicId;
        private String videoIntro;
        private String videoName;

        public String getPptType() {
            return pptType;
        }

        public void setPptType(String pptType) {
            this.pptType = pptType;
        }

        public String getPptUrl() {
            return pptUrl;
        }

        public void setPptUrl(String pptUrl) {
            this.pptUrl = pptUrl;
        }

        public int getHasPpt() {
            return hasPpt;
        }

        public void setHasPpt(int hasPpt) {
            this.hasPpt = hasPpt;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getIsOwn() {
            return isOwn;
        }

        public void setIsOwn(int isOwn) {
            this.isOwn = isOwn;
        }

        public String getKnowledgePoint() {
            return knowledgePoint;
        }

        public void setKnowledgePoint(String knowledgePoint) {
            this.knowledgePoint = knowledgePoint;
        }

        public String getLecturer() {
            return lecturer;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        public String getLecturerIntro() {
            return lecturerIntro;
        }

        public void setLecturerIntro(String lecturerIntro) {
            this.lecturerIntro = lecturerIntro;
        }

        public int getPeriodId() {
            return periodId;
        }

        public void setPeriodId(int periodId) {
            this.periodId = periodId;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getVideoIntro() {
            return videoIntro;
        }

        public void setVideoIntro(String videoIntro) {
            this.videoIntro = videoIntro;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }
}
