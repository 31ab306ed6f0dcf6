package com.dravelio.ring.common.component.segmentedbar.formatter;

import java.util.List;

/**
 * Stage detail of one sleep record, as stored in SleepEntity.detail (JSON): one DetailBean per
 * stage, with its "HH:mm" start and end, its SleepState value and its length in minutes.
 */
public class SleepTimeDistributionModel {
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String start;
        private String end;
        private int type;
        private int total;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
