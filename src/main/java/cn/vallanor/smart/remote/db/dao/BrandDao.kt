/*
 * Room DAO for brands grouped by type_id; after the table is emptied, the sequence reset lets ids
 * start again from 1.
 */
package cn.vallanor.smart.remote.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.vallanor.smart.remote.db.bean.Brand

@Dao
interface BrandDao {
    @Insert
    fun insertBrand(brand: Brand)

    @Update
    fun updateBrand(brand: Brand)

    /**
     * Sorted by initial, then pinyin, then ename to break ties, with each key ascending.
     */
    @Query("SELECT * FROM brand where type_id = :type_id order by initial,pinyin,ename asc")
    fun getBrandList(type_id: Int): List<Brand>?

    @Query("SELECT * FROM brand where brand_id = :brand_id and type_id = :type_id limit 1")
    fun getBrand(brand_id:Int,type_id: Int):Brand?

    @Query("delete FROM brand")
    fun deleteAllBrand():Int

    /**
     * Clears only the brands of one type and leaves the id sequence unchanged, so rows inserted
     * again get higher ids.
     */
    @Query("delete FROM brand where type_id = :type_id")
    fun deleteBrandByType(type_id: Int):Int

    @Query("delete FROM brand where id = :id")
    fun deleteBrand(id: Int):Int

    @Query("select count(*) from brand")
    fun getRowCount():Int

    // reset the auto-increment id
    @Query("update sqlite_sequence set seq = 0 where name = 'Brand'")
    fun resetBrand():Int
}
