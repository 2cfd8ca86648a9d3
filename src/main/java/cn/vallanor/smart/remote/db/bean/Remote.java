package cn.vallanor.smart.remote.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import cn.vallanor.smart.remote.bean.RemoteInfo;
import cn.vallanor.smart.remote.utils.RemoteDataConverter;

import java.io.Serializable;

/**
 * A saved remote, one row of the remote table. Java, so that Kotlin callers can use both the
 * property form (remote.deviceType) and the getter (remote.getDeviceType()).
 */
@Entity(tableName = "remote")
public class Remote implements Serializable {
    /**
     * A null id lets Room assign the next auto-increment value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String name = "";
    @ColumnInfo(name = "device_type")
    private int deviceType;
    @TypeConverters(RemoteDataConverter.class)
    private RemoteInfo apiIrData;
    private int pinTop;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The row reader in RemoteDao_Impl reads the INTEGER column as an Integer.
     */
    public void setId(Integer id) {
        this.id = id == null ? null : id.longValue();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public RemoteInfo getApiIrData() {
        return apiIrData;
    }

    public void setApiIrData(RemoteInfo apiIrData) {
        this.apiIrData = apiIrData;
    }

    public int getPinTop() {
        return pinTop;
    }

    public void setPinTop(int pinTop) {
        this.pinTop = pinTop;
    }
}
