/*
 * Holds an elevator self-test report as a tree of plain data holders with no logic of their own.
 * The outer object keeps one object per test section, and each section keeps its own score,
 * evaluation text and date fields. Sections with per-date or per-floor detail nest two levels of
 * lists: a list of sub-entries, each holding a list of leaf records, so readers walk section, then
 * sub-entry, then record. Every getter returns the field as stored and every setter replaces it,
 * with no checks, copies or defaults, so anything never set reads back as null. Some nested
 * classes share simple names across sections, so code outside a section must qualify them with the
 * enclosing class.
 */
package com.dranerel.smeceleapp.domain;

import java.util.List;

/**
 * The seven section fields are set independently and nothing here fills them, so a consumer must
 * null-check a section before reading through it.
 */
public class SelfTestResultDomain {

    /**
     * 基础信息
     */
    private CheckResultBaseInfo checkResultBaseInfo;

    /**
     * Overall result section; the leaf records of its score list are the only place in this report
     * where a score is held as a String rather than an Integer.
     */
    private CheckResultGeneralInfo checkResultGeneralInfo;

    /**
     * Comfort section; its per-floor list uses CheckResultComfortInfo.CheckResultFloorSub, not the
     * like-named class declared inside CheckResultDoorInfo.
     */
    private CheckResultComfortInfo checkResultComfortInfo;

    /**
     * Run-test section, carrying a score, an average score, evaluation text, a floor string, a
     * date and a two-level list of dated percentages.
     */
    private CheckResultRunInfo checkResultRunInfo;

    /**
     * Door/lock section with flat score, average, evaluation and date values and no list field of
     * its own.
     */
    private CheckResultDoorInfo checkResultDoorInfo;

    /**
     * Scale section: score, evaluation and date only, with no nested lists.
     */
    private CheckResultScaleInfo checkResultScaleInfo;

    /**
     * Door open/close performance section, whose percentage list uses its own nested
     * CheckResultPercentageSub, a different type from the run section's class of the same name.
     */
    private CheckResultDoorPerformanceInfo checkResultDoorPerformanceInfo;

    /**
     * Returns the section object itself, so changes made through the returned reference show up in
     * this report.
     */
    public CheckResultBaseInfo getCheckResultBaseInfo() {
        return checkResultBaseInfo;
    }

    /**
     * Replaces the whole section; passing null clears it, and later reads of that section return
     * null.
     */
    public void setCheckResultBaseInfo(CheckResultBaseInfo checkResultBaseInfo) {
        this.checkResultBaseInfo = checkResultBaseInfo;
    }

    public CheckResultGeneralInfo getCheckResultGeneralInfo() {
        return checkResultGeneralInfo;
    }

    public void setCheckResultGeneralInfo(CheckResultGeneralInfo checkResultGeneralInfo) {
        this.checkResultGeneralInfo = checkResultGeneralInfo;
    }

    public CheckResultComfortInfo getCheckResultComfortInfo() {
        return checkResultComfortInfo;
    }

    public void setCheckResultComfortInfo(CheckResultComfortInfo checkResultComfortInfo) {
        this.checkResultComfortInfo = checkResultComfortInfo;
    }

    public CheckResultRunInfo getCheckResultRunInfo() {
        return checkResultRunInfo;
    }

    public void setCheckResultRunInfo(CheckResultRunInfo checkResultRunInfo) {
        this.checkResultRunInfo = checkResultRunInfo;
    }

    public CheckResultDoorInfo getCheckResultDoorInfo() {
        return checkResultDoorInfo;
    }

    public void setCheckResultDoorInfo(CheckResultDoorInfo checkResultDoorInfo) {
        this.checkResultDoorInfo = checkResultDoorInfo;
    }

    public CheckResultScaleInfo getCheckResultScaleInfo() {
        return checkResultScaleInfo;
    }

    public void setCheckResultScaleInfo(CheckResultScaleInfo checkResultScaleInfo) {
        this.checkResultScaleInfo = checkResultScaleInfo;
    }

    public CheckResultDoorPerformanceInfo getCheckResultDoorPerformanceInfo() {
        return checkResultDoorPerformanceInfo;
    }

    public void setCheckResultDoorPerformanceInfo(CheckResultDoorPerformanceInfo checkResultDoorPerformanceInfo) {
        this.checkResultDoorPerformanceInfo = checkResultDoorPerformanceInfo;
    }

    /* 基础信息 */
    public static class CheckResultBaseInfo {
        /**
         * Integer rather than int, so an unset eleId reads back as null instead of 0.
         */
        private Integer eleId;
        private String eleContractNo;
        private String eleLocalName;
        private String installPosition;
        /**
         * Kept as free text; no date format is parsed or checked, so any string is stored as
         * given.
         */
        private String reportTime;

        public Integer getEleId() {
            return eleId;
        }

        public void setEleId(Integer eleId) {
            this.eleId = eleId;
        }

        public String getEleContractNo() {
            return eleContractNo;
        }

        public void setEleContractNo(String eleContractNo) {
            this.eleContractNo = eleContractNo;
        }

        public String getEleLocalName() {
            return eleLocalName;
        }

        public void setEleLocalName(String eleLocalName) {
            this.eleLocalName = eleLocalName;
        }

        public String getInstallPosition() {
            return installPosition;
        }

        public void setInstallPosition(String installPosition) {
            this.installPosition = installPosition;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

    }


    /* 综合结果*/
    public static class CheckResultGeneralInfo {
        /**
         * 综合评分
         */
        private Integer generalScore;

        /**
         * 综合评价
         */
        private String generalEvaluation;

        /**
         * 综合评价注释
         */
        private String suggest;

        /**
         * 评分子信息
         */
        private List<CheckResultScoreSub> checkResultScoreSub;

        /**
         * Evaluation text is independent of generalScore; nothing here derives one from the other.
         */
        public String getGeneralEvaluation() {
            return generalEvaluation;
        }

        public void setGeneralEvaluation(String generalEvaluation) {
            this.generalEvaluation = generalEvaluation;
        }

        /**
         * Integer with no range check, so a negative score or one above any expected maximum is
         * stored unchanged.
         */
        public Integer getGeneralScore() {
            return generalScore;
        }

        public void setGeneralScore(Integer generalScore) {
            this.generalScore = generalScore;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        /**
         * Returns the stored outer list; for example get(0).getBaseInfos().get(1) is the second
         * score record of the first sub-entry, and either call can throw if its list is null or
         * shorter.
         */
        public List<CheckResultScoreSub> getCheckResultScoreSub() {
            return checkResultScoreSub;
        }

        /**
         * Stores the given list reference; later edits to that list by the caller are visible
         * through the getter.
         */
        public void setCheckResultScoreSub(List<CheckResultScoreSub> checkResultScoreSub) {
            this.checkResultScoreSub = checkResultScoreSub;
        }


        /*评分子信息*/
        public static class CheckResultScoreSub {
            /**
             * 基础信息列表
             */
            private List<BaseInfo> baseInfos;

            /**
             * Null until setBaseInfo has been called, since the field has no initializer.
             */
            public List<BaseInfo> getBaseInfos() {
                return baseInfos;
            }

            /**
             * Singular name, but it replaces the whole baseInfos list that getBaseInfos returns.
             */
            public void setBaseInfo(List<BaseInfo> baseInfos) {
                this.baseInfos = baseInfos;
            }

            /**
             * Leaf of the overall score list; score, evaluation and date are all text, so nothing
             * here range-checks the score or adds scores together.
             */
            public static class BaseInfo {
                //评分
                private String score;

                //评价
                private String evaluation;
                // 时间
                private String resultDate;
                public String getEvaluation() {
                    return evaluation;
                }

                public void setEvaluation(String evaluation) {
                    this.evaluation = evaluation;
                }

                /**
                 * Returns the score as text; a caller needing a number must parse it and handle
                 * null or non-numeric values itself.
                 */
                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                /**
                 * Date as text; ordering records by it depends on the format the producer used.
                 */
                public String getResultDate() {
                    return resultDate;
                }

                public void setResultDate(String resultDate) {
                    this.resultDate = resultDate;
                }
            }
        }
    }


    /* 运行测试*/
    public static class CheckResultRunInfo {
        /**
         * 运行功能评分
         */
        private Integer runFunctionScore;

        /**
         * 运行功能平均评分
         */
        private Integer runFunctionAverageScore;

        /**
         * 运行功能评价
         */
        private String runFunctionEvaluation;

        /**
         * 运行功能异常层站
         */
        private String badRunFunctionFloor;

        /**
         * 最近一次运行数据日期
         */
        private String runFunctionDate;

        /**
         * 运行测试注释
         */
        private String suggest;

        /**
         * 运行测试子类
         */
        private List<CheckResultRunInfo.CheckResultPercentageSub> checkResultPercentageSubs;

        /**
         * Score and average are separate Integers; nothing here computes the average from
         * individual scores.
         */
        public Integer getRunFunctionScore() {
            return runFunctionScore;
        }

        public void setRunFunctionScore(Integer runFunctionScore) {
            this.runFunctionScore = runFunctionScore;
        }

        public Integer getRunFunctionAverageScore() {
            return runFunctionAverageScore;
        }

        public void setRunFunctionAverageScore(Integer runFunctionAverageScore) {
            this.runFunctionAverageScore = runFunctionAverageScore;
        }

        public String getRunFunctionEvaluation() {
            return runFunctionEvaluation;
        }

        public void setRunFunctionEvaluation(String runFunctionEvaluation) {
            this.runFunctionEvaluation = runFunctionEvaluation;
        }

        /**
         * Floors are held in one string, not a list, so any splitting into separate floors is left
         * to whoever reads it.
         */
        public String getBadRunFunctionFloor() {
            return badRunFunctionFloor;
        }

        public void setBadRunFunctionFloor(String badRunFunctionFloor) {
            this.badRunFunctionFloor = badRunFunctionFloor;
        }

        /**
         * Date as text with no format enforced.
         */
        public String getRunFunctionDate() {
            return runFunctionDate;
        }

        public void setRunFunctionDate(String runFunctionDate) {
            this.runFunctionDate = runFunctionDate;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        /**
         * The unqualified return type resolves to this class's own nested
         * CheckResultPercentageSub, the same type the field spells with the CheckResultRunInfo
         * prefix.
         */
        public List<CheckResultPercentageSub> getCheckResultPercentageSubs() {
            return checkResultPercentageSubs;
        }

        public void setCheckResultPercentageSubs(List<CheckResultPercentageSub> checkResultPercentageSubs) {
            this.checkResultPercentageSubs = checkResultPercentageSubs;
        }


        /*运行测试子类*/
        public static class CheckResultPercentageSub {
            /**
             * 运行测试子类
             */
            private List<PercentInfo> percentInfo;

            /**
             * Inner list of dated percentages for one sub-entry; null until set.
             */
            public List<PercentInfo> getPercentInfo() {
                return percentInfo;
            }

            public void setPercentInfo(List<PercentInfo> percentInfo) {
                this.percentInfo = percentInfo;
            }

            /**
             * Leaf record pairing an Integer percentage with a text date; no range such as 0 to
             * 100 is enforced, so 150 or -5 is stored as given.
             */
            public static class PercentInfo {
                //百分比
                private Integer percentage;

                //日期
                private String resultDate;

                public String getResultDate() {
                    return resultDate;
                }

                public void setResultDate(String resultDate) {
                    this.resultDate = resultDate;
                }

                /**
                 * Returns null when unset; unboxing into an int would then throw
                 * NullPointerException.
                 */
                public Integer getPercentage() {
                    return percentage;
                }

                public void setPercentage(Integer percentage) {
                    this.percentage = percentage;
                }
            }
        }
    }

    /* 安全回路*/
    public static class CheckResultDoorInfo {

        /**
         * 门/锁回路评分
         */
        private Integer doorScore;


        /**
         * 门/锁回路平均评分
         */
        private Integer doorAverageScore;

        /**
         * 门/锁回路评价
         */
        private String doorEvaluation;

        /**
         * 门锁最近一次运行数据日期
         */
        private String doorDate;

        /**
         * Door score and average are independent Integers, both null until set.
         */
        public Integer getDoorScore() {
            return doorScore;
        }

        public void setDoorScore(Integer doorScore) {
            this.doorScore = doorScore;
        }

        public Integer getDoorAverageScore() {
            return doorAverageScore;
        }

        public void setDoorAverageScore(Integer doorAverageScore) {
            this.doorAverageScore = doorAverageScore;
        }

        /**
         * Evaluation text is not derived from the scores here.
         */
        public String getDoorEvaluation() {
            return doorEvaluation;
        }

        public void setDoorEvaluation(String doorEvaluation) {
            this.doorEvaluation = doorEvaluation;
        }

        /**
         * Date as text with no format enforced.
         */
        public String getDoorDate() {
            return doorDate;
        }

        public void setDoorDate(String doorDate) {
            this.doorDate = doorDate;
        }

        /* 门子类*/
        public static class CheckResultFloorSub {
            /**
             * 楼层
             */
            private List<FloorSub> floorSubs;

            /**
             * List of per-floor records; null until set.
             */
            public List<FloorSub> getFloorSubs() {
                return floorSubs;
            }

            public void setFloorSubs(List<FloorSub> floorSubs) {
                this.floorSubs = floorSubs;
            }

            /**
             * Per-floor record keeping an Integer control floor and a String customer floor side
             * by side; nothing here converts one to the other.
             */
            public static class FloorSub {
                //楼层ID
                private Integer floorId;

                /**
                 * 控制楼层
                 */
                private Integer controlFloor;

                /**
                 * 分数
                 */
                private Integer score;

                /**
                 * 用户楼层
                 */
                private String customerFloor;

                /**
                 * floorId and controlFloor are separate Integers; nothing ties one to the other.
                 */
                public Integer getFloorId() {
                    return floorId;
                }

                public void setFloorId(Integer floorId) {
                    this.floorId = floorId;
                }

                public Integer getControlFloor() {
                    return controlFloor;
                }

                public void setControlFloor(Integer controlFloor) {
                    this.controlFloor = controlFloor;
                }

                /**
                 * Integer score, unlike the text score of the overall section's leaf records.
                 */
                public Integer getScore() {
                    return score;
                }

                public void setScore(Integer score) {
                    this.score = score;
                }

                public String getCustomerFloor() {
                    return customerFloor;
                }

                public void setCustomerFloor(String customerFloor) {
                    this.customerFloor = customerFloor;
                }
            }
        }
    }

    //舒适性
    public static class CheckResultComfortInfo {

        /**
         * 舒适性平均评分
         */
        private Integer comfortAverageScore;

        /**
         * 舒适性评价
         */
        private String comfortEvaluation;
        /**
         * 启动检测数据楼层
         */
        private String startCheckDataListFloor;

        /**
         * 停止检测数据楼层
         */
        private String stopCheckDataListFloor;
        /**
         * 运行舒适性评价
         */
        private String runComfortEvaluation;

        /**
         * 舒适性日期
         */
        private String comfortDate;

        /**
         * 评价注释
         */
        private String suggest;

        /**
         * 楼层子信息
         */
        private List<CheckResultFloorSub> checkResultFloorSubs;

        /**
         * Start and stop floors are each kept as a single string rather than a list.
         */
        public String getStartCheckDataListFloor() {
            return startCheckDataListFloor;
        }

        public void setStartCheckDataListFloor(String startCheckDataListFloor) {
            this.startCheckDataListFloor = startCheckDataListFloor;
        }

        public String getStopCheckDataListFloor() {
            return stopCheckDataListFloor;
        }

        public void setStopCheckDataListFloor(String stopCheckDataListFloor) {
            this.stopCheckDataListFloor = stopCheckDataListFloor;
        }

        /**
         * Average score held directly; this class has no single comfort score field, unlike the
         * run and door sections.
         */
        public Integer getComfortAverageScore() {
            return comfortAverageScore;
        }

        public void setComfortAverageScore(Integer comfortAverageScore) {
            this.comfortAverageScore = comfortAverageScore;
        }

        public String getComfortEvaluation() {
            return comfortEvaluation;
        }

        public void setComfortEvaluation(String comfortEvaluation) {
            this.comfortEvaluation = comfortEvaluation;
        }

        /**
         * runComfortEvaluation is a second text evaluation beside comfortEvaluation; both are
         * stored independently.
         */
        public String getRunComfortEvaluation() {
            return runComfortEvaluation;
        }

        public void setRunComfortEvaluation(String runComfortEvaluation) {
            this.runComfortEvaluation = runComfortEvaluation;
        }

        public String getComfortDate() {
            return comfortDate;
        }

        public void setComfortDate(String comfortDate) {
            this.comfortDate = comfortDate;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        /**
         * Resolves to CheckResultComfortInfo.CheckResultFloorSub declared below, whose leaves are
         * FloorInfo; the door section's class of the same name holds FloorSub leaves instead.
         */
        public List<CheckResultFloorSub> getCheckResultFloorSubs() {
            return checkResultFloorSubs;
        }

        public void setCheckResultFloorSubs(List<CheckResultFloorSub> checkResultFloorSubs) {
            this.checkResultFloorSubs = checkResultFloorSubs;
        }

        /**
         * Sub-entry of the comfort section, holding one list of per-floor records.
         */
        public static class CheckResultFloorSub {
            /**
             * 楼层信息
             */
            private List<FloorInfo> floorInfoList;

            public List<FloorInfo> getFloorInfoList() {
                return floorInfoList;
            }

            public void setFloorInfoList(List<FloorInfo> floorInfoList) {
                this.floorInfoList = floorInfoList;
            }

            /**
             * Same four values as the door section's FloorSub but a separate type, so neither can
             * be assigned to the other and copying between them must go field by field.
             */
            public static class FloorInfo {

                /**
                 * Has no doc comment of its own, and nothing here relates it to controlFloor.
                 */
                private Integer floorId;

                /**
                 * 控制楼层
                 */
                private Integer controlFloor;

                /**
                 * 用户楼层
                 */
                private String customerFloor;
                /**
                 * 分数
                 */
                private Integer score;

                public Integer getFloorId() {
                    return floorId;
                }

                public void setFloorId(Integer floorId) {
                    this.floorId = floorId;
                }

                public Integer getControlFloor() {
                    return controlFloor;
                }

                public void setControlFloor(Integer controlFloor) {
                    this.controlFloor = controlFloor;
                }

                public String getCustomerFloor() {
                    return customerFloor;
                }

                public void setCustomerFloor(String customerFloor) {
                    this.customerFloor = customerFloor;
                }

                /**
                 * Integer score; null when unset.
                 */
                public Integer getScore() {
                    return score;
                }

                public void setScore(Integer score) {
                    this.score = score;
                }
            }
        }
    }
    /**
     * Scale section: a flat summary with one score, one evaluation and one date.
     */
    public static class CheckResultScaleInfo {
        /**
         * 秤评分
         */
        private Integer scaleScore;

        /**
         * 秤评价
         */
        private String scaleEvaluation;

        /**
         * 秤功能测试日期
         */
        private String scaleDate;

        /**
         * Integer with no range check; null when unset.
         */
        public Integer getScaleScore() {
            return scaleScore;
        }

        public void setScaleScore(Integer scaleScore) {
            this.scaleScore = scaleScore;
        }

        public String getScaleEvaluation() {
            return scaleEvaluation;
        }

        public void setScaleEvaluation(String scaleEvaluation) {
            this.scaleEvaluation = scaleEvaluation;
        }

        /**
         * Test date as text with no format enforced.
         */
        public String getScaleDate() {
            return scaleDate;
        }

        public void setScaleDate(String scaleDate) {
            this.scaleDate = scaleDate;
        }
    }

    /* 开关门性能*/
    public static class CheckResultDoorPerformanceInfo {

        /**
         * This score and the Integer average below are kept separately; nothing here derives one
         * from the other.
         */
        private Integer doorPerformanceScore;
        /**
         * 平均评分
         */
        private Integer doorPerformanceAverageScore;
        /**
         * 开关门性能评价
         */
        private String doorPerformanceEvaluation;

        /**
         * 时间
         */
        private String doorPerformanceDate;

        /**
         * 开关门百分比子类
         */
        private List<CheckResultPercentageSub> checkResultPercentageSubs;

        // Getters and setters for CheckResultDoorPerformanceInfo
        public Integer getDoorPerformanceScore() {
            return doorPerformanceScore;
        }

        public void setDoorPerformanceScore(Integer doorPerformanceScore) {
            this.doorPerformanceScore = doorPerformanceScore;
        }

        public Integer getDoorPerformanceAverageScore() {
            return doorPerformanceAverageScore;
        }

        public void setDoorPerformanceAverageScore(Integer doorPerformanceAverageScore) {
            this.doorPerformanceAverageScore = doorPerformanceAverageScore;
        }

        public String getDoorPerformanceEvaluation() {
            return doorPerformanceEvaluation;
        }

        public void setDoorPerformanceEvaluation(String doorPerformanceEvaluation) {
            this.doorPerformanceEvaluation = doorPerformanceEvaluation;
        }


        public String getDoorPerformanceDate() {
            return doorPerformanceDate;
        }

        public void setDoorPerformanceDate(String doorPerformanceDate) {
            this.doorPerformanceDate = doorPerformanceDate;
        }

        /**
         * Returns this section's own nested CheckResultPercentageSub list, not the run section's
         * type, so the two lists cannot be swapped.
         */
        public List<CheckResultPercentageSub> getCheckResultPercentageSubs() {
            return checkResultPercentageSubs;
        }

        public void setCheckResultPercentageSubs(List<CheckResultPercentageSub> checkResultPercentageSubs) {
            this.checkResultPercentageSubs = checkResultPercentageSubs;
        }

        /**
         * Sub-entry of the door performance section, holding one list of PercentageSub leaves.
         */
        public static class CheckResultPercentageSub {
            /**
             * 开关门子类
             */
            private List<PercentageSub> percentageSubs;

            public List<PercentageSub> getPercentageSubs() {
                return percentageSubs;
            }

            public void setPercentageSubs(List<PercentageSub> percentageSubs) {
                this.percentageSubs = percentageSubs;
            }

            /**
             * Leaf record for door performance; its text field is named resultData, so code
             * mapping both percentage leaf types must call getResultData here and getResultDate in
             * the run section.
             */
            public static class PercentageSub {
                /**
                 * No range is enforced, so any Integer, including null, is stored as given.
                 */
                private Integer percentage;
                private String resultData;

                public Integer getPercentage() {
                    return percentage;
                }

                public void setPercentage(Integer percentage) {
                    this.percentage = percentage;
                }

                public String getResultData() {
                    return resultData;
                }

                public void setResultData(String resultData) {
                    this.resultData = resultData;
                }
            }
        }
    }
}
