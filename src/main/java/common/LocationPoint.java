/*
 * Mutable longitude and latitude pair; constructors take longitude first, and the copy constructor
 * reads both values into a new point. No range is checked.
 */
package common;

/** A point in WGS84 degrees. */
public class LocationPoint {

	private double longitude, latitude;

	public LocationPoint(double longitude, double latitude) {
		set(longitude, latitude);
	}

	public LocationPoint(LocationPoint point) {
		this(point.longitude, point.latitude);
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void set(double longitude, double latitude) {
		this.longitude = longitude;
		this.latitude = latitude;
	}
}
