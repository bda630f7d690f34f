/*
 * Stand-in for the statistics SDK's act-addition listener (com.yy.hiidostatis, not served): the
 * app may register one to add its own fields to every statistic content reported under an act.
 */
package com.yy.hiidostatis.defs.listener;

import com.yy.hiidostatis.api.StatisContent;

public interface ActAdditionListener {
    /** Fields to add to content reported under [act]; null adds nothing. */
    StatisContent getAdditionParams(String act);
}
