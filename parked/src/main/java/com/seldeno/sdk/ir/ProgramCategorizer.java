/*
 * Sorts a program list into category buckets and returns them together as one UIProgramData.
 * groupByCategory reads each program's comma-separated flcate codes and adds the program to every
 * bucket whose code matches. It then orders seven buckets by the names from getCategoryNames and
 * appends three fixed buckets after them. fillProgramItems walks every attached bucket: it sorts
 * the bucket's programs with larger ishd first, registers each one under a resId+epi key through
 * addProgramItem, and sorts the resulting program items by the ilike of their first program,
 * largest first.
 */
package com.seldeno.sdk.ir;

import android.text.TextUtils;

import com.hzy.tvmao.model.legacy.api.data.UIProgramData;
import com.seldeno.app.data.ProgramData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ProgramCategorizer {

	/**
	 * Key passed to PreferenceStore.getStringValues in getCategoryNames to read the stored bucket
	 * order.
	 */
	private static String CATEGORY_PREFERENCE_KEY = "CATAGORYPREFERENCE";
	/**
	 * Fallback bucket order, used when the first stored value is empty. getCategoryNames returns
	 * this array itself, so writing to its entries changes the order for every later
	 * groupByCategory call.
	 */
	public static String[] defaultCategoryNames = new String[] { "综艺", "新闻", "财经", "生活", "科教", "少儿", "其他" };

	public static short[] categoryCodesC = new short[] { 15, 24 };
	public static short[] categoryCodesD = new short[] { 22 };
	public static short[] categoryCodesE = new short[] { 15, 27 };
	public static short[] categoryCodesF = new short[] { 18 };
	public static short[] categoryCodesO = new short[] { 3, 16, 19 };
	public static short[] categoryCodesL = new short[] { 5, 13 };
	public static short[] categoryCodesM = new short[] { 6, 7, 8, 15 };
	public static short[] categoryCodesN = new short[] { 1 };
	public static short[] categoryCodesK = new short[] { 4 };
	public static short[] categoryCodesJ = new short[] { 17 };
	public static short[] categoryCodesI = new short[] { 2 };
	public static short[] categoryCodesH = new short[] { 9 };
	public static short[] categoryCodesG = new short[] { 8 };

	/**
	 * 获取分好组的节目单数据
	 * 
	 * @param programData
	 *            原始数据
	 */
	public static UIProgramData groupByCategory(ProgramData programData) {
		// A null input or a null program list yields null rather than an empty UIProgramData, so
		// callers must check the result.
		if (programData == null || programData.pgs == null) {
			return null;
		}
		List<ProgramData.PairProgram> pairProgram = programData.pgs;
		// The result carries the source's nowTime along with the buckets.
		UIProgramData uiProgramData = new UIProgramData(programData.nowTime);

		// Fresh buckets are created on each call and may stay empty; only the ones picked further
		// down reach the result.
		UIProgramData.CatItemData variety = new UIProgramData.CatItemData("综艺");
		UIProgramData.CatItemData drama = new UIProgramData.CatItemData("电视剧");
		UIProgramData.CatItemData sport = new UIProgramData.CatItemData("体育");
		UIProgramData.CatItemData movie = new UIProgramData.CatItemData("电影");
		UIProgramData.CatItemData just = new UIProgramData.CatItemData("少儿");
		UIProgramData.CatItemData news = new UIProgramData.CatItemData("新闻");
		UIProgramData.CatItemData science = new UIProgramData.CatItemData("科教");
		UIProgramData.CatItemData economics = new UIProgramData.CatItemData("财经");
		UIProgramData.CatItemData life = new UIProgramData.CatItemData("生活");
		UIProgramData.CatItemData others = new UIProgramData.CatItemData("其他");

		for (int i = 0; i < pairProgram.size(); i++) {
			ProgramData.PairProgram program = pairProgram.get(i);
			// A program whose flcate is null, empty or the literal text "null" goes only to the 其他
			// bucket and skips token matching.
			if (program.flcate == null || program.flcate.equals("") || program.flcate.equals("null")) {
				others.getSingleDataList().add(program);
			} else {
				String[] type = program.flcate.split(",");
				// Each token is compared by exact string equality against every code. A program
				// coded "3,9" therefore lands in both the 体育 and 新闻 buckets, a repeated token adds
				// it twice, and an unknown code adds it nowhere.
				for (int j = 0; j < type.length; j++) {
					if (type[j].equals(String.valueOf(5))) {
						just.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(3))) {
						sport.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(7))) {
						economics.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(8))) {
						science.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(6))) {
						life.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(9))) {
						news.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(4))) {
						movie.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(1))) {
						drama.getSingleDataList().add(program);
					}

					if (type[j].equals(String.valueOf(2))) {
						variety.getSingleDataList().add(program);
					}

					// Code 10 also feeds the 其他 bucket, so that bucket collects both uncoded
					// programs and programs coded 10.
					if (type[j].equals(String.valueOf(10))) {
						others.getSingleDataList().add(program);
					}
				}
			}
		}

		// Names come in the stored preference order, and this loop decides both which of the seven
		// named buckets appear and where they sit.
		String[] categoryNames = getCategoryNames();
		int length = categoryNames.length;

		for (int i = 0; i < length; i++) {
			// Names outside these seven strings are skipped, and a name listed twice adds the same
			// bucket object twice.
			if ("综艺".equals(categoryNames[i])) {
				uiProgramData.getCatItemDatas().add(variety);
			} else if ("新闻".equals(categoryNames[i])) {
				uiProgramData.getCatItemDatas().add(news);
			} else if ("财经".equals(categoryNames[i])) {
				uiProgramData.getCatItemDatas().add(economics);
			} else if ("生活".equals(categoryNames[i])) {
				uiProgramData.getCatItemDatas().add(life);
			} else if ("科教".equals(categoryNames[i])) {
				uiProgramData.getCatItemDatas().add(science);
			} else if ("少儿".equals(categoryNames[i])) {
				uiProgramData.getCatItemDatas().add(just);
			} else if ("其他".equals(categoryNames[i])) {
				uiProgramData.getCatItemDatas().add(others);
			}
		}

		// 增加预设分类数据
		uiProgramData.getCatItemDatas().add(drama);
		uiProgramData.getCatItemDatas().add(movie);
		uiProgramData.getCatItemDatas().add(sport);

		// Runs only after all buckets are attached, because fillProgramItems walks the result's
		// bucket list rather than the local variables.
		fillProgramItems(uiProgramData);

		return uiProgramData;
	}

	/**
	 * Returns the values stored under CATEGORY_PREFERENCE_KEY. When the first stored value is null
	 * or empty, it returns the shared default array instead; a non-empty stored array is returned
	 * as it is.
	 */
	public static String[] getCategoryNames() {
		String name[] = PreferenceStore.getInstance().getStringValues(CATEGORY_PREFERENCE_KEY);
		if (TextUtils.isEmpty(name[0])) {
			return defaultCategoryNames;
		}
		return name;
	}

	/**
	 * Turns each bucket's flat program list into program items. A null bucket list leaves the data
	 * unchanged, and null programs or programs without a resId are not registered.
	 */
	private static void fillProgramItems(UIProgramData programData) {
		List<UIProgramData.CatItemData> catItemDatas = programData.getCatItemDatas();
		if (catItemDatas == null) {
			return;
		}
		for (UIProgramData.CatItemData catItemData : catItemDatas) {
			List<ProgramData.PairProgram> singleDataList = catItemData.getSingleDataList();
			// Sorting before the loop means programs are registered in larger-ishd-first order.
			// sortByIshd ignores a null list, so the null check after it is still needed for the
			// loop.
			sortByIshd(singleDataList, true);
			if (singleDataList == null) {
				continue;
			}
			for (ProgramData.PairProgram pairProgram : singleDataList) {
				if (pairProgram == null || pairProgram.resId == null) {
					continue;
				}
				// resId is non-null here, and sn is used as the key only when the concatenation of
				// resId and epi comes out empty.
				String key = pairProgram.resId + pairProgram.epi;
				if (!TextUtils.isEmpty(key)) {
					catItemData.addProgramItem(key, pairProgram);
				}

				else {
					catItemData.addProgramItem(pairProgram.sn, pairProgram);
				}

			}
			// Collections.sort is stable, so items with equal ilike keep their current list order.
			sortItemsByIlike(catItemData.getProgramItemLists());
		}
	}

	/**
	 * Sorts in place by ishd. With isDesc true, larger values come first (2, 0, 1 becomes 2, 1,
	 * 0); with false, smaller values come first. A null or empty list is left alone.
	 */
	private static void sortByIshd(List<ProgramData.PairProgram> list, boolean isDesc) {
		if (isDesc) {

			if (list != null && list.size() > 0) {
				Collections.sort(list, new Comparator<ProgramData.PairProgram>() {
					@Override
					public int compare(ProgramData.PairProgram object1, ProgramData.PairProgram object2) {
						if (object1.ishd > object2.ishd) {
							return -1;
						} else if (object1.ishd == object2.ishd) {
							return 0;
						} else {
							return 1;
						}
					}
				});
			}

		} else {
			if (list != null && list.size() > 0) {
				Collections.sort(list, new Comparator<ProgramData.PairProgram>() {
					@Override
					public int compare(ProgramData.PairProgram object1, ProgramData.PairProgram object2) {
						if (object1.ishd > object2.ishd) {
							return 1;
						} else if (object1.ishd == object2.ishd) {
							return 0;
						} else {
							return -1;
						}
					}
				});
			}

		}

	}

	/**
	 * Sorts program items in place by the ilike of each item's first program, largest first; ties
	 * return 0 and keep their order.
	 */
	private static void sortItemsByIlike(List<UIProgramData.ProgramItem> list) {
		if (list != null && list.size() > 0) {
			Collections.sort(list, new Comparator<UIProgramData.ProgramItem>() {
				@Override
				public int compare(UIProgramData.ProgramItem object1, UIProgramData.ProgramItem object2) {
					if (object1.getFirstItem().ilike > object2.getFirstItem().ilike) {
						return -1;
					} else if (object1.getFirstItem().ilike == object2.getFirstItem().ilike) {
						return 0;
					} else {
						return 1;
					}
				}
			});
		}
	}

}
