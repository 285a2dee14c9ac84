package com.google.account.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 描述： 会员信息
 */
public class MemberInfo {

    /**
     * The member service names this field memberStatus; Gson reads either name. fastjson
     * (MemberManager's local copy) goes through the getter and setter, as "member".
     */
    @SerializedName(value = "memberStatus", alternate = {"member"})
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
