/*
 * The live home page answer as Gson reads it. data holds four lists, and each list's items are
 * read into a subclass of LiveBean that adds nothing, so items in all four lists carry the same
 * fields. Gson leaves a list null when its key is absent from the answer, and leaves data null
 * when the answer has no data.
 */
package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

import java.util.List;

/**
 * The live home page's four lists in one answer.
 */
public class TotalLiveListEntry extends BaseEntry {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MylistBean> mylist;
        private List<LivelistBean> livelist;
        private List<RelivelistBean> relivelist;
        private List<OrderlistBean> orderlist;

        public List<MylistBean> getMylist() {
            return mylist;
        }

        public List<LivelistBean> getLivelist() {
            return livelist;
        }

        public List<RelivelistBean> getRelivelist() {
            return relivelist;
        }

        public List<OrderlistBean> getOrderlist() {
            return orderlist;
        }

        /**
         * The fields that each of the four lists' items share.
         */
        public static class LiveBean {
            /**
             * period and subject arrive as numbers; CommonUtil.getSubjectNameBySubjectId can turn
             * a subject from 1 to 9 into its name and gives "" for any other.
             */
            private int id;
            private String liveName;
            private String userTrueName;
            private int period;
            private int subject;
            private String headPath;
            /**
             * createtime is kept as the server's string; nothing here parses it.
             */
            private String createtime;

            public int getId() {
                return id;
            }

            public String getLiveName() {
                return liveName;
            }

            public String getUserTrueName() {
                return userTrueName;
            }

            public int getPeriod() {
                return period;
            }

            public int getSubject() {
                return subject;
            }

            public String getHeadPath() {
                return headPath;
            }

            public String getCreatetime() {
                return createtime;
            }
        }

        /**
         * The empty subclasses give each list its own item type, while Gson fills the fields
         * declared in LiveBean.
         */
        public static class MylistBean extends LiveBean {
        }

        public static class LivelistBean extends LiveBean {
        }

        public static class RelivelistBean extends LiveBean {
        }

        public static class OrderlistBean extends LiveBean {
        }
    }
}
