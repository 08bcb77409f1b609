/*
 * Holds a list of DataBean records, each with nine fields of ids, strings and isOwn, set and read
 * through plain setters and getters. Nothing validates or converts them, and getData returns null
 * until setData runs.
 */
package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

import java.util.List;

public class ZhishidianVideoEntry extends BaseEntry {
    private List<DataBean> data;

    /**
     * Keeps the list reference passed in, not a copy, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested, so records need no enclosing entry; int fields such as gradeId, periodId and
     * topicId read 0 when their setters never ran, the same as an explicit 0.
     */
    public static class DataBean {
        private int gradeId;
        private int isOwn;
        private String knowledgePoint;
        private String lecturer;
        private int periodId;
        private int resourceId;
        private int subjectId;
        private String topic;
        private int topicId;

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        /**
         * isOwn is an int, not a boolean, and is stored exactly as given.
         */
        public void setIsOwn(int isOwn) {
            this.isOwn = isOwn;
        }

        public void setKnowledgePoint(String knowledgePoint) {
            this.knowledgePoint = knowledgePoint;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        public void setPeriodId(int periodId) {
            this.periodId = periodId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public int getGradeId() {
            return gradeId;
        }

        public int getIsOwn() {
            return isOwn;
        }

        public String getKnowledgePoint() {
            return knowledgePoint;
        }

        public String getLecturer() {
            return lecturer;
        }

        public int getPeriodId() {
            return periodId;
        }

        public int getResourceId() {
            return resourceId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getTopic() {
            return topic;
        }

        public int getTopicId() {
            return topicId;
        }
    }
}
