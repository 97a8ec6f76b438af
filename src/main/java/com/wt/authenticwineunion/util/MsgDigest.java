/*
 * Hashes a string with MD5 and returns the digest as lowercase hexadecimal text.
 */
package com.wt.authenticwineunion.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MsgDigest {
	public final static String MD5(String pwd) {
		try
		{
			//创建一个提供信息摘要算法的对象，初始化为md5算法对象
			MessageDigest md = MessageDigest.getInstance("MD5");
			//计算后获得字节数组
			md.update(pwd.getBytes());
			byte[] bs = md.digest();
			//把数组每一字节（一个字节占八位）换成16进制连成md5字符串
			StringBuffer stringBuffer = new StringBuffer();
			for (int i=0;i<bs.length;i++)
			{
				// Masking maps the signed byte to 0..255, so byte -1 becomes 255 ("ff") rather
				// than the eight-digit hex of int -1.
				int v = bs[i]&0xFF;
				String hv = Integer.toHexString(v);
				// Pads values below 16, so 10 gives "a" and then "0a". Each byte then takes two
				// characters, and the 16 digest bytes give 32.
				if (hv.length()<2)
				{
					hv = "0"+hv;
				}
				stringBuffer.append(hv);
			}

			return stringBuffer.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return "";
		}
}
}
