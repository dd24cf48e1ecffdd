package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

/**
 * 分页参数: page number (from 1) and page size, sent as pageNo and pageSize.
 */
public class Page {
    private Integer pageNo;
    private Integer pageSize;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
