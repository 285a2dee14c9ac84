package com.google.account.bean;

/**
 * 描述： 会员信息
 */
public class MemberInfo {

    private boolean member;

    /**
     * Null until set.
     */
    private String memberDeadline;

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public String getMemberDeadline() {
        return memberDeadline;
    }

    public void setMemberDeadline(String memberDeadline) {
        this.memberDeadline = memberDeadline;
    }
}
