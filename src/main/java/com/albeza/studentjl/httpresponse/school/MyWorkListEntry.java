/*
 * Holds a list of MyWorkBean records, each with a long assignTime, an int homeworkId and subjects,
 * and a homeworkName string; values pass through setters and getters unchanged, nothing is
 * validated, and getData returns null until setData runs.
 */
package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

import java.util.List;

public class MyWorkListEntry extends BaseEntry{

    private List<MyWorkBean> data;

    public void setData(List<MyWorkBean> data) {
        this.data = data;
    }

    public List<MyWorkBean> getData() {
        return data;
    }

    /**
     * Not static, so each MyWorkBean must be created through an existing MyWorkListEntry instance,
     * as in outer.new MyWorkBean(), and keeps a hidden reference to that instance.
     */
    public class MyWorkBean {
        private long assignTime;
        private int homeworkId;
        private String homeworkName;
        private int subjects;

        public void setAssignTime(long assignTime) {
            this.assignTime = assignTime;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public void setSubjects(int subjects) {
            this.subjects = subjects;
        }

        public long getAssignTime() {
            return assignTime;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public int getSubjects() {
            return subjects;
        }
    }
}
