/*
 * Routes filter lifecycle events for one session to per-type rule handlers. The constructor
 * registers the instance with the FilterCenter singleton as a filter observer on the given looper
 * and as the session's configuration monitor; destroy clears every rule and undoes both
 * registrations. Add, modify and configuration-update events are dispatched by filter type key,
 * while removals are matched by scanning the rules for the one whose tracked FilterInfo carries
 * the removed ID.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.os.Looper;

import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.utils.FilterConfMonitor;
import com.zalsaza.gpuimagefilter.utils.FilterInfo;
import com.zalsaza.gpuimagefilter.utils.QueryRequireSkillListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FilterMonitor extends FilterConfMonitor implements FilterCenter.FilterObserverInterface {

    public interface MonitorRuleInterface {
        void onAdd(FilterInfo filterInfo);
        void onModify(FilterInfo filterInfo);
        void onRemove(Integer filterID);
        void clear();
        void onFilterConfUpdate(Integer filterID, Object adjustValue, BaseFilterParameter param);
        FilterInfo getFilterInfo();
    }

    /**
     * Keyed by filter type and created lazily by addFilterRule, so every handler checks for null
     * before use; each type holds one rule.
     */
    HashMap<Integer, MonitorRuleInterface> mMonitorRules = null;
    /**
     * Set from the constructor argument; destroy skips all teardown while it is -1.
     */
    int mSessionID = -1;

    public FilterMonitor(Looper looper, Integer sessionID) {
        FilterCenter.getInstance().addFilterObserver(this, looper, sessionID);
        FilterCenter.getInstance().addFilterConfMonitor(sessionID, this);
        mSessionID = sessionID;
    }

    // Finds the rule type key whose rule currently tracks the given filter ID, or -1.
    private Integer getRuleTypeByID(Integer filterID) {
        Integer ret = -1;
        // Returns the first match found; HashMap order is unspecified, so if two rules track the
        // same ID, which key is returned is not defined.
        Iterator iter = mMonitorRules.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            MonitorRuleInterface ruleItem = (MonitorRuleInterface) entry.getValue();
            // Rules that have no FilterInfo yet are skipped.
            if (ruleItem.getFilterInfo() != null && ruleItem.getFilterInfo().mFilterID == filterID) {
                ret = (Integer) entry.getKey();
                break;
            }

        }
        return ret;
    }

    public void addFilterRule(Integer type, MonitorRuleInterface rule) {
        if (mMonitorRules == null)mMonitorRules = new HashMap<Integer, MonitorRuleInterface>();
        // A second rule for the same type replaces the first without calling its clear.
        mMonitorRules.put(type,  rule);
    }

    public void destroy() {
        if (mSessionID == -1)return;
        if (mMonitorRules != null) {
            // Each rule is cleared before the map is emptied, then the instance leaves
            // FilterCenter.
            for (MonitorRuleInterface item : mMonitorRules.values()) {
                item.clear();
            }
            mMonitorRules.clear();
        }

        FilterCenter.getInstance().removeFilterObserver(this, mSessionID);
        FilterCenter.getInstance().removeFilterConfMonitor(mSessionID);
    }

    @Override
    public void onFilterAdd(FilterInfo filterInfo, long time) {
        if (mMonitorRules != null) {
            // A filter whose type has no registered rule is ignored.
            if (mMonitorRules.get(filterInfo.mFilterType) != null) {
                mMonitorRules.get(filterInfo.mFilterType).onAdd(filterInfo);
            }
        }
    }

    @Override
    public void onFilterBatchModify(ArrayList<FilterInfo> filterList, long time) {

    }

    @Override
    public void onFilterModify(FilterInfo filterInfo, long time, boolean bRestoreAction) {
        if (mMonitorRules != null) {
            if (mMonitorRules.get(filterInfo.mFilterType) != null) {
                mMonitorRules.get(filterInfo.mFilterType).onModify(filterInfo);
            }
        }
    }

    @Override
    public void onFilterRemove(Integer filterID, long time) {
        if (mMonitorRules != null) {
            // A result of -1 means no rule currently tracks this filter ID.
            Integer ruleType = getRuleTypeByID(filterID);
            if (ruleType != -1 && mMonitorRules.get(ruleType) != null) {
                mMonitorRules.get(ruleType).onRemove(filterID);
                // The rule is dropped after notifying it, so later events of that type are ignored
                // until addFilterRule is called again; for example, if type 5's rule tracks ID 12,
                // onFilterRemove(12) calls onRemove(12) and deletes key 5.
                mMonitorRules.remove(ruleType);
            }
        }
    }

    @Override
    public void onFilterRestart(Integer filterID, long time) {

    }

    @Override
    public void onFilterClearActions(long time) {

    }

    @Override
    public void onCacheClear() {

    }

    @Override
    public void onFilterRestoreActions(long lastFilterFboTextureID) {

    }

    @Override
    public void onFilterRequireSkillQuery(FilterInfo filterInfo, long time, QueryRequireSkillListener listener) {

    }

    @Override
    public void onFilterBatchRemove(ArrayList<Integer> filterList, long time) {
        if (mMonitorRules != null) {

            for (Integer filterID : filterList) {
                Integer ruleType = getRuleTypeByID(filterID);
                if (ruleType != -1 && mMonitorRules.get(ruleType) != null) {
                    // Unlike single removal, the matched rule stays registered after being
                    // notified.
                    mMonitorRules.get(ruleType).onRemove(filterID);
                }
            }

        }
    }

    @Override
    public void onFilterBatchAdd(ArrayList<FilterInfo> filterList, long time) {
        if (mMonitorRules != null) {

            for (FilterInfo filterInfo : filterList) {
                if (mMonitorRules.get(filterInfo.mFilterType) != null) {
                    mMonitorRules.get(filterInfo.mFilterType).onAdd(filterInfo);
                }
            }

        }
    }

    @Override
    public void onFilterConfUpdate(int type, Integer filterID, Object adjustValue, BaseFilterParameter param) {
        if (mMonitorRules != null) {
            // The type comes directly from the caller rather than being looked up from the filter
            // ID.
            if (mMonitorRules.get(type) != null) {
                mMonitorRules.get(type).onFilterConfUpdate(filterID,adjustValue,param);
            }
        }
    }
}
