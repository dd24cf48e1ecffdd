/*
 * Holds one row of an activity list: id, name, poster, cost, area and start time. The start time
 * is kept as a String, not a Timestamp. The fields are public and also have getters and setters,
 * so direct field access and the accessors read and write the same storage.
 */
package com.drabevik.snakehead.new_project.entity_class;

/*
 * 活动列表ActivityList
 */
public class ActivityList
{
	public int activityId;
	public String activityName;
	public String activityPoster;
	/**
	 * Cost here is a double, while Act.actCost is an int.
	 */
	public double activityCost;
	public String activityAddressArea;
	/**
	 * A free-form String, so nothing here checks or parses its format.
	 */
	public String activityStartTime;
	public ActivityList()
	{
	}
	/**
	 * The call to super() only runs Object's constructor, and every field is then assigned
	 * directly from its argument.
	 */
	public ActivityList(int activityId, String activityName, String activityPoster, double activityCost, String activityAddressArea, String activityStartTime)
	{
		super();
		this.activityId = activityId;
		this.activityName = activityName;
		this.activityPoster = activityPoster;
		this.activityCost = activityCost;
		this.activityAddressArea = activityAddressArea;
		this.activityStartTime = activityStartTime;
	}
	public int getActivityId()
	{
		return activityId;
	}
	public void setActivityId(int activityId)
	{
		this.activityId = activityId;
	}
	public String getActivityName()
	{
		return activityName;
	}
	public void setActivityName(String activityName)
	{
		this.activityName = activityName;
	}
	public String getActivityPoster()
	{
		return activityPoster;
	}
	public void setActivityPoster(String activityPoster)
	{
		this.activityPoster = activityPoster;
	}
	public double getActivityCost()
	{
		return activityCost;
	}
	public void setActivityCost(double activityCost)
	{
		this.activityCost = activityCost;
	}
	public String getActivityAddressArea()
	{
		return activityAddressArea;
	}
	public void setActivityAddressArea(String activityAddressArea)
	{
		this.activityAddressArea = activityAddressArea;
	}
	public String getActivityStartTime()
	{
		return activityStartTime;
	}
	public void setActivityStartTime(String activityStartTime)
	{
		this.activityStartTime = activityStartTime;
	}
	/**
	 * The text starts with activityName and leaves out activityId, so two rows that differ only by
	 * id print the same.
	 */
	@Override
	public String toString()
	{
		return "ActivityList [activityName=" + activityName + ", activityPoster=" + activityPoster + ", activityCost=" + activityCost + ", activityAddressArea=" + activityAddressArea
				+ ", activityStartTime=" + activityStartTime + "]";
	}
	
}
